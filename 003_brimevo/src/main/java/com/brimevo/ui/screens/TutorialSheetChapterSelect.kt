/*
 * Returns a remembered callback that selects a tutorial chapter by storing its id and resetting
 * the section index to 0.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.brimevo.core.ai.htmlcoding.HtmlCodingTutorial

@Composable
internal fun TutorialSheetChapterSelect(
    chapter: HtmlCodingTutorial.TutorialChapter,
    selectedChapterId: MutableState<String>,
    selectedSectionIndex: MutableState<Int>
): () -> Unit =
    remember(chapter, selectedChapterId, selectedSectionIndex) {
        {
            selectedChapterId.value = chapter.id
            // Resetting here keeps a section index chosen in the previous chapter from being
            // reused for this one.
            selectedSectionIndex.value = 0
        }
    }
