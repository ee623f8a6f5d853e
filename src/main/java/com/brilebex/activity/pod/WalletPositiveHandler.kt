package com.brilebex.activity.pod

/**
 * WalletBottomSheetAction's name for PODCartActivityWalletResult.
 */
typealias WalletPositiveHandler = PODCartActivityWalletResult
