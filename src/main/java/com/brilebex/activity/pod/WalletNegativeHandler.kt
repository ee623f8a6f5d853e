package com.brilebex.activity.pod

/**
 * WalletBottomSheetAction's name for PODCartActivityWalletDismiss.
 */
typealias WalletNegativeHandler = PODCartActivityWalletDismiss
