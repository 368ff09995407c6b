/*
 * Bottom sheet with one close button that runs a caller-supplied action and then dismisses itself,
 * opening fully expanded each time it starts.
 */
package com.lanbenix.adsmodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExitSheetFragment : BottomSheetDialogFragment() {

    private var exitListener: Callback? = null

    /**
     * Set this before the button is tapped; with no listener, a tap only dismisses the sheet.
     */
    fun setExitListener(listener: Callback) {
        this.exitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.LoadingLayout.exitSheet , container, false)
        view.findViewById<Button>(LayoutIds.ViewIds.closeButton)!!.setOnClickListener {
            exitListener?.run()
            dismiss()
        }
        return view
    }


    override fun onStart() {
        super.onStart()
        try {
            // The root view sits inside the sheet container, whose behavior is forced to expanded
            // so a tall layout does not open half-collapsed. If the parent lacks that behavior,
            // the exception is only printed.
            val view = requireView()
            val parent = view.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }


}
