/*
 * Bundles twelve unrelated composable bodies behind one two-argument lambda, holding two stored
 * values whose real types depend on classId. Each branch casts item and isSelected to the types
 * its target expects, so a mismatched pairing of classId and values is caught only when invoked,
 * not at construction.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.backup.DataBackupManager
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.data.model.BgmItem

/** Dispatches to one of several composable bodies, chosen by [classId]. */
internal class LongPressMenuKtLambda88(private val classId: Int, private val item: Any?, private val isSelected: Any?) : (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (classId) {
			0 -> {
				return bubbleMenuContent(item as BubbleMenuItem, isSelected as State<*>, p1 as Composer, p2 as Int)
			}
			1 -> {
				// In this branch isSelected carries an ActivationCode rather than a flag, so the
				// field name does not describe its contents for every classId.
				return codeTypeContent(item as CodeTypeTheme, isSelected as ActivationCode, p1 as Composer, p2 as Int)
			}
			2 -> {
				// Generic casts such as MutableState<String> check only the outer type, and
				// element types are not verified here.
				return codeInputContent(item as (String) -> Unit, isSelected as MutableState<String>, p1 as Composer, p2 as Int)
			}
			3 -> {
				return timePickerContent(item as TimePickerState, isSelected as (Boolean) -> Unit, p1 as Composer, p2 as Int)
			}
			4 -> {
				return backupContent(item as DataBackupManager, isSelected as MutableState<BackupProgress?>, p1 as Composer, p2 as Int)
			}
			5 -> {
				return permissionContent(item as Context, isSelected as () -> Unit, p1 as Composer, p2 as Int)
			}
			6 -> {
				return languageContent(item as AppLanguage, isSelected as State<Boolean>, p1 as Composer, p2 as Int)
			}
			7 -> {
				return stateContent(item as () -> Unit, isSelected as State<Boolean>, p1 as Composer, p2 as Int)
			}
			8 -> {
				return lrcLineContent(item as (EditableLrcLine) -> Unit, isSelected as EditableLrcLine, p1 as Composer, p2 as Int)
			}
			9 -> {
				return bgmContent(item as BgmItem, isSelected as MutableLongState, p1 as Composer, p2 as Int)
			}
			10 -> {
				return urlListContent(item as List<String>, isSelected as (Int) -> Unit, p1 as Int, p2 as Int)
			}
			else -> {
				return zoomContent(item as (ZoomPreset?) -> Unit, isSelected as () -> Unit, p1 as Composer, p2 as Int)
			}
		}
	}
}
