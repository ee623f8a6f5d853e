/*
 * Reads all its options from RateBottomSheetManager's companion, which the app sets through the
 * manager's setters, and writes the user's answer back through stopAsking or remindLater. One
 * title, one message and three buttons serve both steps: showAsk and showRate each rewrite the
 * texts and click listeners, so yes turns the same views into the rating step. The answered flag
 * decides in onDismiss whether closing counts as later.
 */
package com.brilebex.brilebex.rating

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brilebex.R
import com.brilebex.databinding.RateBottomSheetLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that asks the user to rate the app in the Play Store (layout
 * rate_bottom_sheet_layout), shown when RateBottomSheetManager's conditions are met. When the
 * manager asks for it, the sheet first asks whether the user likes the app; yes turns it into the
 * rating request, no ends the asking. Rating opens the app's store page. "Later", the close icon
 * and dismissing the sheet ask again after the remind interval.
 */
class RateBottomSheet : BottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: RateBottomSheetLayoutBinding? = null
    private val binding get() = _binding!!

    /** Set once the user has answered, so dismissing the sheet does not count as "later". */
    private var answered = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RateBottomSheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRateBottomSheetCancel.visibility =
            if (RateBottomSheetManager.showCloseButtonIcon) View.VISIBLE else View.GONE
        binding.btnRateBottomSheetCancel.setOnClickListener { dismiss() }
        // The first step is chosen afresh from the manager's flag each time the view is created.
        if (RateBottomSheetManager.showAskBottomSheet) showAsk() else showRate()
    }

    private fun showAsk() {
        binding.textRateBottomSheetTitle.setText(R.string.rate_bottom_sheet_ask_title)
        binding.textRateBottomSheetMessage.setText(R.string.rate_bottom_sheet_ask_message)
        binding.btnRateBottomSheetOk.setText(R.string.rate_bottom_sheet_yes)
        binding.btnRateBottomSheetNo.setText(R.string.rate_bottom_sheet_no)
        // The ask step has no later button, but the close icon or a dismissal still count as
        // later.
        binding.btnRateBottomSheetLater.visibility = View.GONE
        // Yes only switches to the rating step and leaves answered false, so dismissing afterwards
        // still counts as later.
        binding.btnRateBottomSheetOk.setOnClickListener { showRate() }
        binding.btnRateBottomSheetNo.setOnClickListener {
            // Set before dismiss because dismissing leads to onDismiss, which checks it.
            answered = true
            RateBottomSheetManager.stopAsking(requireContext())
            dismiss()
        }
    }

    private fun showRate() {
        binding.textRateBottomSheetTitle.setText(R.string.rate_bottom_sheet_title)
        binding.textRateBottomSheetMessage.setText(R.string.rate_bottom_sheet_message)
        binding.btnRateBottomSheetOk.setText(R.string.rate_bottom_sheet_rate)
        binding.btnRateBottomSheetNo.setText(R.string.rate_bottom_sheet_no_thanks)
        binding.btnRateBottomSheetLater.setText(R.string.rate_bottom_sheet_later)
        binding.btnRateBottomSheetLater.visibility =
            if (RateBottomSheetManager.showLaterButton) View.VISIBLE else View.GONE
        binding.btnRateBottomSheetOk.setOnClickListener {
            answered = true
            // Rating stops all further asking, whether or not the user actually rates in the
            // store.
            RateBottomSheetManager.stopAsking(requireContext())
            openStorePage()
            dismiss()
        }
        binding.btnRateBottomSheetNo.setOnClickListener {
            answered = true
            RateBottomSheetManager.stopAsking(requireContext())
            dismiss()
        }
        // Later only dismisses; onDismiss then records the remind date because answered is still
        // false.
        binding.btnRateBottomSheetLater.setOnClickListener { dismiss() }
    }

    private fun openStorePage() {
        val packageName = requireContext().packageName
        try {
            // The market scheme opens the store app. When no app handles it, startActivity throws
            // ActivityNotFoundException and the web address is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // context is null once the fragment is detached, and then nothing is recorded.
        if (!answered) context?.let { RateBottomSheetManager.remindLater(it) }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "RateBottomSheet"

        @JvmStatic
        fun showRateBottomSheetIfMeetsConditions(activity: AppCompatActivity) {
            // Skipped if a sheet with this tag is already in the fragment manager, so repeated
            // calls don't stack sheets.
            if (RateBottomSheetManager.shouldShow(activity) &&
                activity.supportFragmentManager.findFragmentByTag(TAG) == null
            ) {
                RateBottomSheet().show(activity.supportFragmentManager, TAG)
            }
        }
    }
}
