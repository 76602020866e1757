/*
 * Draws a thick anti-aliased closed stroke through seven points spaced around a circle, joined by
 * cubic Bézier segments, and redraws it with freshly randomized radii every 30 ms so the outline
 * wobbles. generateNodes fills the shared nodes list, onDraw reads that list to rebuild one Path,
 * and a main-thread coroutine loop alternates the two. The loop starts during construction, is
 * cancelled when the view leaves its window and is launched again on reattach if it is not
 * running.
 */
package com.tools.transsion.belririo.view.customize

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import app.resource.ColorResources

import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BezierCurveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 画笔
    private val paint: Paint = Paint().apply {
        color = resources.getColor(ColorResources.color_4d07e9a7)
        style = Paint.Style.STROKE
        // The stroke is centred on the curve, so half of the 60 px width (30 px) spills outside
        // the outermost node radius.
        strokeWidth = 60f
        isAntiAlias = true
    }

    // 路径
    private val path: Path = Path()

    // 节点列表
    private val nodes = ArrayList<Node>()

    // 更新间隔，单位毫秒
    internal val frameIntervalMs = 30L

    // 动画时长，单位毫秒
    internal val durationMs = 30000L



    // 动画管理器
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
        duration = durationMs
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    // 渲染函数
    private fun render() {
        animator.start()
    }

    // 初始化函数
    private fun init() {
        // 生成节点
        generateNodes(600, 7, 0.2f, 0.3f, 300)
        // 开始渲染
        render()
    }


    /**
     * 生成节点
     * @param area 节点分布区域，单位 px
     * @param n 节点数量
     * @param r0 半径随机波动比例
     * @param r1 控制线长度与基础半径之比
     * @param r2 基础半径，单位 px
     */
    internal fun generateNodes(
        area: Int,
        n: Int,
        r0: Float,
        r1: Float,
        r2: Int
    ) {
        // Node objects are reused when the count is unchanged, so the 30 ms loop normally only
        // overwrites their arrays; only a different n reallocates the list.
        if (nodes.size != n) {
            nodes.clear()
            repeat(n) { nodes.add(Node()) }
        }
        for (i in 0 until nodes.size) {
            // Nodes sit at equal angular steps from the positive x axis: with n = 7 each step is
            // 2π/7, about 51.4°.
            val angle = 2 * Math.PI / n * i
            val node = nodes[i]
            // The radius is r2 scaled by a random factor in [1, 1 + r0): with r2 = 300 and r0 =
            // 0.2 it falls in [300, 360) px around the centre (300, 300) for area 600, so a point
            // can reach x = -60 or x = 660, outside the 600 px square.
            val center = area / 2f
            // 设置节点
            ((1 + Math.random() * r0).toFloat() * r2).let { r ->
                node.node[0] = center + r * cos(angle).toFloat()
                node.node[1] = center + r * sin(angle).toFloat()
            }
            // 设置节点控制线
            (r2 * r1).let { r ->
                val angle1 = angle - Math.PI / 2
                // Both control points lie on the tangent at the node, r2 * r1 = 90 px away on
                // either side. controller1 points back toward the previous node and controller2
                // forward, and because they are collinear through the node the joins between
                // segments stay smooth.
                node.controller1[0] = node.node[0] + r * cos(angle1).toFloat()
                node.controller1[1] = node.node[1] + r * sin(angle1).toFloat()
                val angle2 = angle + Math.PI / 2
                node.controller2[0] = node.node[0] + r * cos(angle2).toFloat()
                node.controller2[1] = node.node[1] + r * sin(angle2).toFloat()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        // nodes[0] must exist; generateNodes runs during construction before any draw, so the list
        // is non-empty unless it is later called with n = 0.
        path.moveTo(nodes[0].node[0], nodes[0].node[1])
        for (i in nodes.indices) {
            val n1 = nodes[i]
            // The modulo wraps the last segment back to node 0, closing the loop with exactly n
            // segments.
            val n2 = nodes[(i + 1) % nodes.size]
            path.cubicTo(
                n1.controller2[0], n1.controller2[1],
                n2.controller1[0], n2.controller1[1],
                n2.node[0], n2.node[1]
            )
        }
        canvas.drawPath(path, paint)
    }

    // 节点数据类
    data class Node(
        val node: FloatArray,
        val controller1: FloatArray,
        val controller2: FloatArray
    ) {
        /**
         * Starts every coordinate pair at (0, 0); generateNodes overwrites these arrays in place.
         */
        constructor() : this(
            FloatArray(2),
            FloatArray(2),
            FloatArray(2)
        )
    }

    private var job: Job?= null

    private fun startNodeAnimation() {
        // 定时重新生成节点并重绘
        job = CoroutineScope(Dispatchers.Main).launch {
            // Each pass waits frameIntervalMs, regenerates all nodes with new random radii and
            // requests a redraw, giving roughly 33 updates per second. invalidate runs on the main
            // thread because the scope uses Dispatchers.Main.
            while (isActive) {
                delay(frameIntervalMs)
                generateNodes(600, 7, 0.2f, 0.3f, 300)
                invalidate()
            }
        }
    }

    /**
     * This block must stay after the property declarations above. Kotlin runs initializers in text
     * order, and init() and startNodeAnimation() read nodes, the animator and job.
     */
    init {
        // 初始化动画
        init()
        // 启动动画
        startNodeAnimation()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On the first attach the loop started during construction is still active, so nothing is
        // launched; after a detach has cancelled it, a new loop starts here.
        if (job?.isActive != true) startNodeAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
    }
}
