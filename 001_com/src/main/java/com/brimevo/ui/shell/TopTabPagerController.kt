/*
 * Drives swipe-to-switch between sites in top-tab mode. SiteSwipeFrame watches touches on a site's
 * WebView and forwards horizontal drags to a TopTabSwipeHandler, which TopTabPagerController
 * implements. The controller turns drag distance into a fractional page position. On release it
 * picks a target page and hands it to onSettle, which is left to animate position. A new drag
 * increments epoch and sets holding, so any settle animation still running stops writing position.
 */
package com.brimevo.ui.shell

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlin.math.abs
import kotlin.math.roundToInt

/** 接收站点页面上的横向滑动（顶部标签模式里滑动页面切换站点） */
interface TopTabSwipeHandler {
    /** 手指从按下处移动了 ([dx], [dy]) 像素；返回这次移动归谁 */
    fun onMove(dx: Float, dy: Float): TopTabMove

    /** 手指抬起，横向速度 [velocityX]（像素每秒） */
    fun onRelease(velocityX: Float)
}

/**
 * 顶部标签模式的翻页：[position] 是以页为单位的当前位置（1.5 是第 1、2 页各露一半）。拖动时跟手，
 * 松手后交给 [onSettle] 落到目标页。每次新的拖动或落定把 [epoch] 加一，旧的落定动画随之作废；
 * [holding] 为 true（手指按着）时动画不写位置。
 */
class TopTabPagerController(private val pageCount: Int, initialPage: Int) : TopTabSwipeHandler {
    /**
     * This is Compose state, so anything reading it during composition redraws as it changes.
     */
    var position by mutableFloatStateOf(initialPage.toFloat())
    var epoch: Int = 0
    var holding: Boolean = false
    /**
     * The last page passed to onSettle, whether from a tap or a release.
     */
    var pendingTarget: Int? = null
    /**
     * The page where the current drag began, rounded; fling targets step one page from it.
     */
    var gestureStartPage: Int = initialPage
    /**
     * It starts at 1 to avoid dividing by zero. Until the real width is set, dx in pixels is read
     * directly as pages.
     */
    var pageWidthPx: Float = 1f

    /** 落到第 page 页；velocityPages 是松手时的速度（页每秒），fromDrag 表示由拖动引起 */
    var onSettle: ((page: Int, velocityPages: Float, fromDrag: Boolean) -> Unit)? = null

    private var dragStart = 0f

    /** 第 [index] 页是否（部分）在屏幕上 */
    fun isPageVisible(index: Int): Boolean = abs(index - position) < 1f

    /** 点标签：落到 [page] */
    fun select(page: Int) {
        // A tap settles with zero velocity and leaves epoch and holding unchanged.
        pendingTarget = page
        onSettle?.invoke(page, 0f, false)
    }

    override fun onMove(dx: Float, dy: Float): TopTabMove {
        if (!holding) {
            // 竖向为主的移动、或已在第一页还往右拉、最后一页还往左拉时，留给页面自己
            if (abs(dx) < 2 * abs(dy)) return TopTabMove.IGNORE
            val start = position.roundToInt()
            // At the first or last page, a drag toward the missing neighbour is left to the page.
            if ((dx > 0 && start == 0) || (dx < 0 && start == pageCount - 1)) return TopTabMove.IGNORE
            holding = true
            // Incrementing epoch makes any settle animation from the previous gesture obsolete.
            epoch++
            gestureStartPage = start
            // The drag is measured from where the page actually was, even if that was
            // mid-animation.
            dragStart = position
            return TopTabMove.CLAIM
        }
        // dx is measured from the finger-down point, not from where the drag was claimed. A
        // leftward drag moves forward: with width 1000, dragStart 1 and dx -400, position becomes
        // 1.4. The result is clamped to the first and last pages.
        position = (dragStart - dx / pageWidthPx).coerceIn(0f, (pageCount - 1).toFloat())
        return TopTabMove.DRAG
    }

    override fun onRelease(velocityX: Float) {
        if (!holding) return
        holding = false
        // The sign is flipped so that a leftward fling counts as positive, meaning toward the next
        // page.
        val velocityPages = -velocityX / pageWidthPx
        // A fling faster than half a page per second moves one page from gestureStartPage, however
        // far the finger dragged. For example, velocityX -800 with width 1000 gives 0.8, so the
        // next page. A slower release rounds, so 1.4 settles on page 1.
        val target = when {
            velocityPages > 0.5f -> gestureStartPage + 1
            velocityPages < -0.5f -> gestureStartPage - 1
            else -> position.roundToInt()
        }.coerceIn(0, pageCount - 1)
        pendingTarget = target
        onSettle?.invoke(target, velocityPages, true)
    }

    /**
     * After close, releases and taps no longer reach onSettle.
     */
    fun close() {
        onSettle = null
        holding = false
    }
}

/**
 * 包着站点 WebView 的容器：横向滑过触摸阈值、且 [SiteTabSwipe.handler] 认领时截下这次触摸，把移动与
 * 松手交给它；其余的触摸照常交给页面。
 */
@SuppressLint("ViewConstructor")
internal class SiteSwipeFrame(context: Context, child: View) : FrameLayout(context) {
    /**
     * The platform's touch-slop distance in pixels; smaller moves are never claimed.
     */
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var velocity: VelocityTracker? = null

    init {
        addView(child, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // With no handler set, every touch goes straight to the WebView.
        val handler = SiteTabSwipe.handler ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                velocity?.recycle()
                // A fresh tracker per gesture; the previous one is recycled first.
                velocity = VelocityTracker.obtain().apply { addMovement(event) }
            }
            MotionEvent.ACTION_MOVE -> {
                velocity?.addMovement(event)
                val dx = event.x - downX
                val dy = event.y - downY
                // The handler is asked only when the move passes slop and the child cannot scroll
                // further in that direction (dx > 0 checks scrolling left). A page with horizontal
                // scroll room keeps the gesture.
                if (abs(dx) > slop && !getChildAt(0).canScrollHorizontally(if (dx > 0) -1 else 1)) {
                    // Any answer other than IGNORE intercepts; the rest of the gesture then
                    // arrives in onTouchEvent.
                    return handler.onMove(dx, dy) != TopTabMove.IGNORE
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handler = SiteTabSwipe.handler ?: return false
        velocity?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> handler.onMove(event.x - downX, event.y - downY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val tracker = velocity
                // 1000 gives pixels per second, the unit onRelease expects.
                tracker?.computeCurrentVelocity(1000)
                // Cancel is treated like a release, so the pager still settles on a page.
                handler.onRelease(tracker?.xVelocity ?: 0f)
                tracker?.recycle()
                velocity = null
            }
        }
        // Every event is consumed once this frame owns the gesture.
        return true
    }
}
