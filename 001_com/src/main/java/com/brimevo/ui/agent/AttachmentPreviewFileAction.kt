/*
 * Exposes the view model's preview-file lookup as a plain function from attachment to file, which
 * may be null.
 */
package com.brimevo.ui.agent

import com.brimevo.core.agent.session.UserAttachment
import java.io.File

internal class AttachmentPreviewFileAction(
    private val viewModel: AgentViewModel,
) : (UserAttachment) -> File? {
    override fun invoke(attachment: UserAttachment): File? =
        viewModel.attachmentPreviewFile(attachment)
}
