/*
 * Builds the per-index row lambda for a lazy list of sessions. Each row casts its item to
 * HtmlCodingSession, marks it selected when its id equals currentSessionId, and passes
 * SessionListItem click and delete callbacks bound to that session.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.ui.components.htmlcoding.SessionListItem

/**
 * Every item must be an HtmlCodingSession; any other element, null included, makes the cast throw
 * when its row is composed.
 */
@Composable
internal fun SessionDrawerItem(
    items: List<Any?>,
    currentSessionId: String?,
    onSessionClick: (String) -> Unit,
    onDeleteSession: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit =
    { index ->
        val session = items[index] as HtmlCodingSession
        val sessionId = session.id
        SessionListItem(
            session = session,
            isSelected = sessionId == currentSessionId,
            onClick = SessionDrawerSessionClick(onSessionClick, session),
            onDelete = SessionDrawerSessionDelete(onDeleteSession, session)
        )
    }
