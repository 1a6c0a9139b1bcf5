/*
 * Shows a dynamic PIN, counts down until it expires and then closes the hosting activity.
 * onCreateView asks the activity-scoped view model for a PIN. onViewCreated observes the load
 * result, writes the PIN when its status is DP and starts a CountDownTimer from the response's
 * duration, while a false request result raises an error alert. In the last seconds the countdown
 * text blinks between two colors, and onFinish or the dismiss button ends the activity. A
 * how-it-works dialog opens after a short delay on first visit or on request, and a downward swipe
 * closes it.
 */
package com.ralnovel.efsmobileapp.view.main.home.dynamicpin

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.DynamicPinResponse
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseFragment

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DynamicPinFragment : BaseFragment() {

    /**
     * Koin scopes this to the activity, so the instance and its tooltip flag outlive this
     * fragment's view and are shared with others using the activity as owner.
     */
    val viewModel: DynamicPinViewModel by sharedViewModel( owner = {ViewModelOwner.from(requireActivity(), requireActivity())})
    var promptLanguage: String? = null
    var cardId : String? = null
    private var promptSecondsTextview: TextView? = null
    private var timeDP: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var dialog: AlertDialog? = null
    private var blinkAnimator: ValueAnimator? = null
    private var swipeStartY = 0f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_dynamic_pin, container, false)
        promptSecondsTextview = view.findViewById(R.id.prompt_seconds_textview)
        // The request and prompt text are read here, before onViewCreated, so promptLanguage is
        // already set when the ATM hint is built.
        viewModel.requestDynamicPin()
        promptLanguage = viewModel.displayPromptLanguage()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onDynamicPinLoaded.observe(viewLifecycleOwner) {
            it?.let {
                // Only a DP status fills in the PIN digits; any other status still starts the
                // countdown from the response's timing.
                if(it.status == DP){
                    requireView().findViewById<TextView>(R.id.dynamic_pin_number).text = it.dPIN
                }
                timeDP = it.expiryDate
               startCountdown(it)
            }
        }
        // Only an explicit false shows the generic error; true or null do nothing.
        viewModel.onRequestDynamicPinSuccessResult.observe(viewLifecycleOwner) {
            if (it == false) WexAlertDialog(requireContext()).showAlert(R.string.ok,
                getString(R.string.generic_error_title), getString(R.string.generic_error_message))
        }

        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 3500
        }
        val animationSet = AnimationSet(false).apply {
            addAnimation(fadeInAnimation)
        }
        // The 3.5 second accelerating fade-in is attached rather than started, so the view runs it
        // when next drawn.
        requireView().findViewById<TextView>(R.id.dynamic_pin_number).animation = animationSet
        val usePinWithATM = requireView().findViewById<TextView>(R.id.use_pin_atm)
        // A null or blank prompt language falls back to the generic ATM hint.
        usePinWithATM.text = if (promptLanguage.isNullOrBlank())
            resources.getString(R.string.use_this_pin_atm)
        else
            resources.getString(R.string.use_this_pin_atm_dynamic, promptLanguage)

        // Clearing the flag after the first showing makes the dialog open automatically once per
        // view model, and afterwards only through the how-it-works button.
        if (viewModel.valueShowHowItWorksToolTip) {
            showCustomDialog()
            viewModel.valueShowHowItWorksToolTip = false
        }

        requireView().findViewById<Button>(R.id.dynamic_pin_dismiss_btn).setOnClickListener {
           activity?.finish()
        }

        requireView().findViewById<ConstraintLayout>(R.id.how_it_works_btn).setOnClickListener {
            showCustomDialog()
        }

    }

    /**
     * Cancels the timer and blink so no tick touches the destroyed view, and dismisses the dialog
     * so its window does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopBlinkAnimation()
        dialog?.dismiss()
        dialog = null

    }

    override fun onDetach() {
        super.onDetach()
        stopBlinkAnimation()
    }

    /**
     * Duration defaults to 30 and counts seconds unless unit is exactly Hours or Minutes; duration
     * 2 with Minutes gives 120 seconds, a 120000 ms timer ticking each second.
     */
    private fun startCountdown(dPin: DynamicPinResponse?) {
        if (!isAdded) return
        var countdownDuration = dPin?.duration ?: 30
        val unit = dPin?.unit

        if (unit == "Hours") {
            countdownDuration *= 60 * 60
        } else if (unit == "Minutes") {
            countdownDuration *= 60
        }

        countDownTimer = object : CountDownTimer((countdownDuration * 1000).toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can still arrive after the fragment is detached, so the timer cancels
                // itself instead of reaching for resources or the view.
                if (!isAdded) {
                    cancel()
                    return
                }
                // Minutes are not wrapped at 60, so 3725000 ms remaining shows 62:05.
                val seconds = (millisUntilFinished / 1000) % 60
                val minutes = (millisUntilFinished / 1000) / 60
                val formattedTime = String.format(" %02d:%02d ", minutes, seconds)
                promptSecondsTextview?.text = formattedTime

                val description =
                    if (minutes > 0) resources.getString(R.string.pin_will_expire_minutes)
                    else resources.getString(R.string.pin_will_expire_seconds)
                requireView().findViewById<TextView>(R.id.prompt_seconds_description_textview).text =
                    description

                // Integer division makes this true when a tick lands with 5000 to 5999 ms left.
                if (millisUntilFinished / 1000 == 5L) {
                    startBlinkAnimation()
                }
            }

            // stopBlinkAnimation also cancels the timer and restores the primary text color before
            // the activity closes.
            override fun onFinish() {
                if (isAdded) {
                    stopBlinkAnimation()
                    activity?.finish()
                }
            }
        }.start()
    }

    private fun startBlinkAnimation() {
        val colorOne = resources.getColor(R.color.primaryColor, null)
        val colorTwo = resources.getColor(R.color.primaryTextColor, null)
        // Cycles the countdown color from primary to primary text and back, 500 ms each way, until
        // stopBlinkAnimation cancels it.
        blinkAnimator = ValueAnimator.ofObject(ArgbEvaluator(), colorOne, colorTwo).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { animation ->
                val color = animation.animatedValue as Int
                promptSecondsTextview?.setTextColor(color)
            }
        }
        blinkAnimator?.start()
    }

    fun showCustomDialog() {
        if (!isAdded) return
        val customView = layoutInflater.inflate(R.layout.fragment_dialog_how_it_works, null)
        if(cardId.isNullOrEmpty()) {
            customView.findViewById<AppCompatTextView>(R.id.step_three_description_textview).text =
                resources.getString(R.string.step_three_description, cardId)
        }else{
            requireView().findViewById<TextView>(R.id.use_pin_atm).text =
                 resources.getString(R.string.step_three_description)
        }
        // The positive button has no handler, so a tap only closes the dialog;
        // setCancelable(false) blocks back and outside taps, leaving the button and the swipe.
        dialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setPositiveButton(R.string.ok, null)
            .setView(customView)
            .create()
        dialog?.apply {
            setCancelable(false)
            setOnShowListener {
                window?.setBackgroundDrawableResource(R.drawable.rounded_dialog)
            }
        }
        // Shown half a second later on the main thread; the lambda reads the dialog field at run
        // time, so after onDestroyView nulls it the pending show does nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog?.show()
        }, 500)
        // The listener goes on the decor view of the window created above, so it is in place
        // before the delayed show.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            handleSwipeToDismiss(event)
        }
    }

    /**
     * Also cancels the countdown timer, so lifecycle callbacks stop both together.
     */
    private fun stopBlinkAnimation() {
        countDownTimer?.cancel()
        blinkAnimator?.cancel()
        promptSecondsTextview?.setTextColor(resources.getColor(R.color.primaryColor, null))
    }

    /**
     * Records the press height, then dismisses once a drag moves more than 200 pixels below it;
     * returning true claims every touch the decor view receives.
     */
    private fun handleSwipeToDismiss(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) swipeStartY = event.y
        if (event.action == MotionEvent.ACTION_MOVE && event.y - swipeStartY > 200) {
            dialog?.dismiss()
        }
        return true
    }
}
