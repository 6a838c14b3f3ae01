/*
 * Forwards a two-argument call to one of fifteen branches chosen by classId. Most branches call a
 * composable function, and each branch fills that function's parameters from four untyped captured
 * slots plus the call's two arguments. The secondary constructors only reorder their parameters
 * into the slots and supply the selector. So the slot positions, not the parameter names, decide
 * what each branch later casts. Nothing is checked when the object is built: a slot holding the
 * wrong type for its branch throws ClassCastException only when invoke runs.
 */
package com.brimevo.ui.plugin

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.core.agent.llm.GeminiProvider
import com.brimevo.core.agent.llm.GeminiProviderLambdaKt
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginHostState
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.update.UpdateChecker
import com.brimevo.core.update.UpdatePrefs
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.ui.agent.AgentUiState
import com.brimevo.ui.agent.components.AgentDrawerKt
import com.brimevo.ui.agent.components.ComposerKt
import com.brimevo.ui.agent.components.PreviewSheetKt
import com.brimevo.ui.codepreview.HtmlPreviewActivity
import com.brimevo.ui.components.ActivationCodeCardKt
import com.brimevo.ui.components.FetchedServerCertificate
import com.brimevo.ui.components.IconGeneratorDialogKt
import com.brimevo.ui.components.LrcEditorDialogKt
import com.brimevo.ui.components.PluginPickerCardKt
import com.brimevo.ui.components.StartupUpdateCheckKt
import com.brimevo.ui.components.WtaCodeEditorDialogKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

/** Shared two-argument lambda; [classId] selects which body runs with the captured values. */
class PluginSurfaceLambda44(
  val capture0: Any?,
  val capture1: Any?,
  val capture2: Any?,
  val capture3: Any?,
  val classId: Int,
) : Function2<Any?, Any?, Any?> {

  /**
   * Stores thirdState in capture0, firstState in capture1, secondState in capture2 and callback in
   * capture3, with classId 10. Branch 10 therefore reads thirdState as the MutableState<Bitmap?>
   * and the first two states as Boolean states, and swapping the arguments at a call site would
   * break those casts.
   */
  constructor(
      firstState: MutableState<*>,
      secondState: MutableState<*>,
      thirdState: MutableState<*>,
      callback: () -> Unit,
  ) : this(thirdState, firstState, secondState, callback, 10)

  /**
   * Puts labelPosition ahead of labelState so the slots line up with branch 2, which reads
   * capture0 as the attached label position and capture1 as the Boolean label state.
   */
  constructor(
      labelState: MutableState<*>,
      labelPosition: TextFieldLabelPosition.Attached,
      containerPadding: PaddingValues,
      container: ComposableLambda,
  ) : this(labelPosition, labelState, containerPadding, container, 2)

  /**
   * Moves last into capture3 and the two states into capture1 and capture2. Branch 9 then finds
   * the list in capture0 and the String callback in capture3, and branch 4 finds the AgentSession
   * in capture3.
   */
  constructor(
      first: Any?,
      last: Any?,
      state: MutableState<*>,
      otherState: MutableState<*>,
      classId: Int,
  ) : this(first, state, otherState, last, classId)

  /**
   * Places state in capture1 and shifts second and third to capture2 and capture3. This matches
   * branches 8 and 13 and the fallback, each of which passes capture1 as its final Boolean state.
   */
  constructor(
      first: Any?,
      second: Any?,
      third: Any?,
      state: MutableState<*>,
      classId: Int,
  ) : this(first, state, second, third, classId)

  /**
   * In every branch except 3, arg0 must be the Composer and arg1 the changed-flags Int; branch 3
   * takes two Strings instead. Branches 1 and 2 return Unit, and the others return what their
   * target returns.
   */
  override fun invoke(arg0: Any?, arg1: Any?): Any? =
      when (classId) {
        0 -> PluginSurfaceKt.pluginPanel(
            capture0 as PluginHostState.PanelRequest,
            capture1 as MutableState<Boolean>,
            capture2 as MutableState<Boolean>,
            capture3 as () -> Unit,
            arg0 as Composer,
            arg1 as Int,
            )
        1 -> {
          val modifier = capture0 as Modifier
          val visible = capture1 as MutableState<Boolean>
          val textField = capture2 as ComposableLambda
          val menuProvider = capture3 as BasicTextContextMenuProvider
          // Run as a composable lambda with the handed-in composer and change flags.
          val content: @Composable () -> Unit = {
            Box(
                modifier = modifier.onGloballyPositioned { coords -> visible.value = true },
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
            ) {
              // Draws the text field with changed flags 0. The surrounding Box sets visible to
              // true from its global-position callback, and the lambda handed to ContextMenu on
              // the next line writes false, so both sides drive the same state.
              textField.invoke(currentComposer, 0)
              menuProvider.ContextMenu { visible.value = false }
            }
          }
          (content as (Composer, Int) -> Unit).invoke(arg0 as Composer, arg1 as Int)
          // invoke must yield a value, so the block ends with Unit after the content has run.
          Unit
        }
        2 -> {
          val labelPosition = capture0 as TextFieldLabelPosition.Attached
          val labelState = capture1 as MutableState<Boolean>
          val containerPadding = capture2 as PaddingValues
          val container = capture3 as ComposableLambda
          // Run as a composable lambda with the handed-in composer and change flags.
          val content: @Composable () -> Unit = {
            Box(
                modifier = Modifier.layoutId("Container").drawWithContent(PluginSurfaceKt.containerClip(labelState::value, containerPadding, labelPosition.minimizedAlignment)),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
            ) {
              // The Box is tagged with layoutId "Container" and draws through containerClip.
              // containerClip receives labelState::value as a reference rather than the current
              // Boolean, so it can read the value later, and it also gets the padding and
              // minimizedAlignment.
              container.invoke(currentComposer, 0)
            }
          }
          (content as (Composer, Int) -> Unit).invoke(arg0 as Composer, arg1 as Int)
          Unit
        }
        // This is the only branch without a Composer. The two String arguments go to
        // chatStreamStep together with the Boolean ref, the String ref, the producer scope of
        // Strings and the provider.
        3 -> GeminiProviderLambdaKt.chatStreamStep(
            capture0 as Ref.BooleanRef,
            capture1 as Ref.ObjectRef<String>,
            capture2 as ProducerScope<String>,
            capture3 as GeminiProvider,
            arg0 as String,
            arg1 as String,
            )
        // capture3 holds the AgentSession but is passed second, between the Function2 and the two
        // Boolean states.
        4 -> AgentDrawerKt.agentDrawer(
            capture0 as Function2<Any?, Any?, Any?>,
            capture3 as AgentSession,
            capture1 as MutableState<Boolean>,
            capture2 as MutableState<Boolean>,
            arg0 as Composer,
            arg1 as Int,
            )
        5 -> ComposerKt.composerBar(
            capture0 as Function2<Any?, Any?, Any?>,
            capture1 as String,
            capture2 as String,
            capture3 as () -> Unit,
            arg0 as Composer,
            arg1 as Int,
            )
        6 -> PreviewSheetKt.previewSheet(
            capture0 as AgentUiState,
            capture1 as ProjectFileManager,
            capture2 as (String) -> Unit,
            capture3 as () -> Unit,
            arg0 as Composer,
            arg1 as Int,
            )
        7 -> HtmlPreviewActivity.htmlPreviewContent(
            capture0 as String,
            capture1 as String,
            capture2 as String,
            capture3 as HtmlPreviewActivity,
            arg0 as Composer,
            arg1 as Int,
            )
        // The Boolean state in capture1 is passed last, after the config from capture2 and the
        // certificate from capture3.
        8 -> ActivationCodeCardKt.activationCodeCard(
            capture0 as (String) -> Unit,
            capture2 as RemoteActivationConfig,
            capture3 as FetchedServerCertificate,
            capture1 as MutableState<Boolean>,
            arg0 as Composer,
            arg1 as Int,
            )
        9 -> ActivationCodeCardKt.activationCodeList(
            capture0 as List<*>,
            capture3 as (String) -> Unit,
            capture1 as MutableState<Boolean>,
            capture2 as MutableState<Boolean>,
            arg0 as Composer,
            arg1 as Int,
            )
        // The callback from capture3 goes first and the Bitmap state from capture0 goes last.
        10 -> IconGeneratorDialogKt.iconGeneratorDialog(
            capture3 as () -> Unit,
            capture1 as MutableState<Boolean>,
            capture2 as MutableState<Boolean>,
            capture0 as MutableState<Bitmap?>,
            arg0 as Composer,
            arg1 as Int,
            )
        // Both MutableLongState values come from the outer slots, capture0 and capture3, while
        // capture2 is read here as a String state.
        11 -> LrcEditorDialogKt.lrcEditorDialog(
            capture0 as MutableLongState,
            capture3 as MutableLongState,
            capture1 as MutableState<Boolean>,
            capture2 as MutableState<String>,
            arg0 as Composer,
            arg1 as Int,
            )
        12 -> PluginPickerCardKt.pluginPickerCard(
            capture0 as (Plugin) -> Unit,
            capture1 as Set<String>,
            capture2 as PluginStore,
            capture3 as Plugin,
            arg0 as Composer,
            arg1 as Int,
            )
        // No classId is rejected: any value other than 0 to 13 falls through to
        // wtaCodeEditorDialog below, with its casts applied to whatever the slots hold.
        13 -> StartupUpdateCheckKt.startupUpdateCheck(
            capture0 as CoroutineScope,
            capture2 as UpdatePrefs,
            capture3 as UpdateChecker.Result.UpdateAvailable,
            capture1 as MutableState<Boolean>,
            arg0 as Composer,
            arg1 as Int,
            )
        else -> WtaCodeEditorDialogKt.wtaCodeEditorDialog(
            capture0 as String,
            capture2 as String,
            capture3 as ColorScheme,
            capture1 as MutableState<Boolean>,
            arg0 as Composer,
            arg1 as Int,
            )
      }
}
