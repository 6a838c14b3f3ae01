package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.Announcement
import com.brimevo.ui.components.PremiumTextField
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaToggleRow

/**
 * 公告：开关、标题、内容（可为 HTML）、链接，以及何时显示、能否不再显示。
 */
@Composable
fun CreateAppAnnouncementCard(
    enabled: Boolean,
    announcement: Announcement,
    onEnabledChange: (Boolean) -> Unit,
    onAnnouncementChange: (Announcement) -> Unit,
) {
    WtaSection(title = Strings.capabilityAnnouncement) {
        WtaSettingCard {
            WtaToggleRow(Strings.capabilityAnnouncement, enabled, onEnabledChange, description = Strings.capabilityAnnouncementHint)
            if (!enabled) return@WtaSettingCard
            Column(
                modifier = Modifier.padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
            ) {
                PremiumTextField(
                    value = announcement.title,
                    onValueChange = { onAnnouncementChange(announcement.copy(title = it)) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(Strings.announcementTitle) },
                    singleLine = true,
                )
                PremiumTextField(
                    value = announcement.content,
                    onValueChange = { onAnnouncementChange(announcement.copy(content = it)) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(Strings.announcementContent) },
                    minLines = 3,
                )
                PremiumTextField(
                    value = announcement.link.orEmpty(),
                    onValueChange = { onAnnouncementChange(announcement.copy(link = it.ifBlank { null })) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(Strings.linkUrl) },
                    singleLine = true,
                )
            }
            WtaToggleRow(Strings.announcementContentHtml, announcement.isHtml, { onAnnouncementChange(announcement.copy(isHtml = it)) }, description = Strings.announcementContentHtmlDesc)
            WtaSectionDivider()
            WtaToggleRow(Strings.showOnce, announcement.showOnce, { onAnnouncementChange(announcement.copy(showOnce = it)) })
            WtaSectionDivider()
            WtaToggleRow(Strings.announcementTriggerOnLaunch, announcement.triggerOnLaunch, { onAnnouncementChange(announcement.copy(triggerOnLaunch = it)) }, description = Strings.announcementTriggerOnLaunchHint)
            WtaSectionDivider()
            WtaToggleRow(Strings.announcementTriggerOnNoNetwork, announcement.triggerOnNoNetwork, { onAnnouncementChange(announcement.copy(triggerOnNoNetwork = it)) }, description = Strings.announcementTriggerOnNoNetworkHint)
            WtaSectionDivider()
            WtaToggleRow(Strings.announcementRequireConfirmLabel, announcement.requireConfirmation, { onAnnouncementChange(announcement.copy(requireConfirmation = it)) }, description = Strings.announcementRequireConfirmHint)
            WtaSectionDivider()
            WtaToggleRow(Strings.announcementAllowNeverShowLabel, announcement.allowNeverShow, { onAnnouncementChange(announcement.copy(allowNeverShow = it)) }, description = Strings.announcementAllowNeverShowHint)
            WtaSectionDivider()
            WtaToggleRow(Strings.announcementShowIcon, announcement.showIcon, { onAnnouncementChange(announcement.copy(showIcon = it)) }, description = Strings.announcementShowIconHint)
        }
    }
}
