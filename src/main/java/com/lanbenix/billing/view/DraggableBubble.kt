/*
 * Floats a Lottie animation with a close button over a parent ViewGroup, and the user can drag it,
 * tap it or dismiss it. The init block builds the child views, registers a one-shot layout
 * listener that docks the bubble to one side, installs the touch handler and schedules an optional
 * auto-close. onDown, onMove and onUp share the press coordinates, the drag flag and the parent
 * size. A release within the slop counts as a tap and calls onClick; any other release slides the
 * bubble to the nearer horizontal edge.
 */
package com.lanbenix.billing.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lanbenix.billing.AppResources
import animation.AnimationRepository
import com.lanbenix.billing.ext.DurationUtils
import kotlin.math.sqrt

class DraggableBubble(
    context: Context,
    private val parentView: ViewGroup,
    private var size: Int = 200,
    private var dockSide: DockSide = DockSide.END,
    private val onClick: () -> Unit,
) : FrameLayout(context) {

    /**
     * Raw screen coordinates of the last reference point: set on press and moved forward on every
     * drag step, so each drag step is measured from the one before.
     */
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var touched = false

    private var moveDistance = 0f

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Copied from the parent's size on layout and again on every press; onMove clamps against
     * these values and animateToEdge aims at them.
     */
    private var screenHeight = 0
    private var screenWidth = 0

    /**
     * Movement threshold in raw pixels, not scaled for screen density.
     */
    private val touchSlop = 10

    private var animationView: LottieAnimationView? = null

    private var closeButton: ImageView? = null

    init {
        elevation = 10f
        // No listener is attached here; taps reach the caller only through onClick, which the
        // touch handler calls.
        setOnClickListener(null)
        // The close button is added after the animation, so the FrameLayout draws it on top.
        addAnimation(context)
        addCloseButton(context)
        setupLayout()
        setupTouch()
        scheduleAutoHide()
    }

    private fun onDown(rawX: Float, rawY: Float) {
        alpha = 0.9f
        touched = true
        dragging = false
        downX = rawX
        downY = rawY
        moveDistance = 0f

        screenHeight = parentView.height
        screenWidth = parentView.width
    }

    /**
     * Until a drag starts, dx and dy are measured from the press point. For a press at (100, 100),
     * a move to (106, 108) gives a distance of exactly 10, which is not over the slop. A move to
     * (107, 108) gives about 10.6, starts the drag and shifts x by 7.
     */
    private fun onMove(rawX: Float, rawY: Float) {
        val dx = rawX - downX
        val dy = rawY - downY
        moveDistance = sqrt(dx * dx + dy * dy)

        if (moveDistance > touchSlop)
            dragging = true

        if (dragging) {
            // Clamping keeps the whole bubble inside the parent's bounds on both axes.
            val newX = (x + dx).coerceIn(0f, (screenWidth - width).toFloat())
            val newY = (y + dy).coerceIn(0f, (screenHeight - height).toFloat())

            x = newX
            y = newY

            downX = rawX
            downY = rawY
        }
    }

    private fun onUp(rawX: Float, rawY: Float) {
        alpha = 1f
        // isWithinSlop is only reached when no drag began, so downX and downY still hold the press
        // point. A release exactly 10 pixels away counts as neither a drag nor a tap, so the
        // bubble snaps to an edge instead of calling onClick.
        if (!dragging && isWithinSlop(rawX, rawY)) {
            onClick()
        } else {
            isPressed = false
            animateToEdge(rawX)
        }
    }

    /**
     * Compares squared distances, so no square root is needed.
     */
    private fun isWithinSlop(rawX: Float, rawY: Float): Boolean {
        val dx = rawX - downX
        val dy = rawY - downY
        return dx * dx + dy * dy < touchSlop * touchSlop
    }

    enum class DockSide { START, END }

    constructor(
        context: Context,
        parentView: ViewGroup,
        onClick: () -> Unit,
    ) : this(context, parentView, 200, DockSide.END, onClick)

    constructor(
        context: Context,
        parentView: ViewGroup,
        size: Int,
        onClick: () -> Unit,
    ) : this(context, parentView, size, DockSide.END, onClick)

    /**
     * The button is a square a third of size, for example 66 pixels for the default 200, pinned to
     * the top-end corner.
     */
    private fun addCloseButton(context: Context) {
        val closeBtn = ImageView(context)
        closeBtn.setImageResource(AppResources.Drawables.iconClose)

        val lp = LayoutParams(size / 3, size / 3).apply {
            gravity = Gravity.END or Gravity.TOP
            setMargins(8, 8, 8, 8)
        }

        closeBtn.layoutParams = lp
        closeBtn.setPadding(10, 10, 10, 10)

        closeBtn.setOnClickListener { onCloseClicked(it) }

        closeButton = closeBtn
        addView(closeBtn)
    }

    // Hàm xử lý khi nhấn Close
    private fun onCloseClicked(view: View) {
        close()
    }

    /**
     * Only the first value of the loaded pair is used here. If it is null no animation is set, but
     * playback is still started. The view is sized size by size.
     */
    private fun addAnimation(context: Context) {
        val animView = LottieAnimationView(context).apply {
            val animConfig = AnimationRepository.load(context).first
            animConfig?.let { setAnimation(it.animationResId) }
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
            layoutParams = LayoutParams(size, size)
        }
        animationView = animView
        addView(animView)
    }

    /**
     * Uses exact float comparison: true only when no drag is under way and x equals 0 or the right
     * limit exactly, as after a finished snap or the initial docking.
     */
    private fun isAtEdge(): Boolean = !dragging && (x == 0f || x == (screenWidth - width).toFloat())

    private fun animateToEdge(touchX: Float) {
        // touchX is the raw screen x of the release, compared with half the parent width. With a
        // 1080-wide parent and a 200-wide bubble, a release at 600 slides to x = 880 and a release
        // at 500 slides to 0.
        val targetX = if (touchX >= screenWidth / 2) (screenWidth - width).toFloat() else 0f
        ObjectAnimator.ofFloat(this, "x", x, targetX).apply {
            interpolator = DecelerateInterpolator()
            duration = 500
            start()
        }
    }

    private fun scheduleAutoHide() {
        // Auto-close is scheduled only when both values of the loaded pair are non-null; the delay
        // is duration.second converted to milliseconds.
        val (animConfig, duration) = AnimationRepository.load(context)
        if (animConfig != null && duration != null) {
            val hideAfterMillis = DurationUtils.toMillis(duration.second)
            handler.postDelayed({ close() }, hideAfterMillis)
        }
    }

    private fun close() {
        try {
            // Clearing the handler's callbacks here stops a pending auto-close from running after
            // a manual close. Any exception is printed and otherwise ignored.
            removeAllViews()
            (parentView).removeView(this)
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupTouch() {
        // The listener returns true and consumes the event in every case except one: the bubble
        // sits at an edge and the default touch handling does not consume the event.
        setOnTouchListener { view, event ->
            val rawX = event.rawX
            val rawY = event.rawY
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> onDown(rawX, rawY)
                MotionEvent.ACTION_MOVE -> onMove(rawX, rawY)
                MotionEvent.ACTION_UP -> onUp(rawX, rawY)
            }
            if (isAtEdge()) {
                if (!super.onTouchEvent(event)) {
                    return@setOnTouchListener false
                }
            }
            true
        }
    }

    private fun setupLayout() {
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once, because it unregisters itself after the first layout pass, even when the
            // bubble has no parent yet and keeps its position. Take a 1080 by 1920 parent, a
            // 200-pixel bubble and size 200: an END bubble starts at (880, 1320), which is two
            // sizes above resting on the bottom.
            override fun onGlobalLayout() {
                val parent = this@DraggableBubble.parent as? ViewGroup
                parent?.let {
                    screenWidth = it.width
                    screenHeight = it.height

                    val startX = if (dockSide == DockSide.START) {
                        0f
                    } else {
                        (screenWidth - this@DraggableBubble.width).toFloat()
                    }

                    val startY = (screenHeight - this@DraggableBubble.height - 2 * size).toFloat()

                    this@DraggableBubble.x = startX
                    this@DraggableBubble.y = startY
                }
                parentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        parentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
