package com.brilebex.activity.pod

/**
 * WalletBottomSheetAction's name for PODCartActivityWalletSetup.
 */
typealias WalletLottieAnimation = PODCartActivityWalletSetup
