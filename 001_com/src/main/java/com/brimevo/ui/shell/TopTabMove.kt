package com.brimevo.ui.shell

/**
 * How a top tab responds to a drag:
 * — [IGNORE] the motion is not handled;
 * — [CLAIM] the motion is claimed;
 * — [DRAG] the motion drags the tab.
 */
enum class TopTabMove { IGNORE, CLAIM, DRAG }
