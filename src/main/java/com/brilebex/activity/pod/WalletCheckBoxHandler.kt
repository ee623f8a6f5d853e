package com.brilebex.activity.pod

/**
 * WalletBottomSheetAction's name for PODCartActivityWalletCheckbox.
 */
typealias WalletCheckBoxHandler = PODCartActivityWalletCheckbox
