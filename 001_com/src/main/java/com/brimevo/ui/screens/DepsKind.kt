package com.brimevo.ui.screens

// ==================== Dependency kind ====================

enum class DepsKind { PHP, PYTHON, NODE }
