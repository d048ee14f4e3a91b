/*
 * Hosts one child panel pinned to the bottom edge whose height, mCurrentHeight, moves between a
 * collapsed height (mFixedHeight) and an expanded height (mMaxExpandHeight) under the user's
 * finger. onInterceptTouchEvent takes a gesture away from the children only for an upward drag
 * while collapsed, or a downward drag while expanded with the list at its top. onTouchEvent then
 * resizes the panel on each move. On release it picks an end height from velocity or distance, and
 * a Scroller animates toward it through computeScroll, which re-lays out every frame and settles
 * mIsExpanded. A ListView found after construction reports its scroll state and top position, and
 * both feed those touch decisions.
 */
package com.selroza.ui.BookingMovie;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.selroza.R;

/**
 * BottomDrawerLayout - 底部抽屉容器
 *
 * 核心特性：
 * 1. 宽度取测量规格给定的宽度
 * 2. 高度可动态调整，由手势控制
 * 3. 通过 mCurrentHeight 控制高度，不使用 translationY
 * 4. onInterceptTouchEvent 控制手势拦截
 */
	public class BottomDrawerLayout extends ViewGroup {

	    // ==================== 内部 Listener ====================
	    public interface OnDrawerStateChangeListener {
	        /**
	         * Called from notifyDragging on every height change, during a drag and on each
	         * animation frame; ratio is 0 at the collapsed height and 1 at the expanded height.
	         */
	        void onDrawerDragging(int currentHeight, float ratio);
	        /**
	         * Fired when a settle ends at exactly mMaxExpandHeight, either right away in
	         * startSmoothAnimation or later from computeScroll.
	         */
	        void onDrawerExpanded();
	        void onDrawerCollapsed();
	    }

	    // ==================== 常量配置 ====================
	    private static final int MIN_FLING_VELOCITY = 20;
	    /**
	     * Animation length is 80 ms plus 0.2 ms per pixel travelled, capped at 180 ms: a 300 px
	     * move takes 80 + 60 = 140 ms, and a 600 px move would take 200 ms but is capped at 180.
	     */
	    private static final int BASE_ANIM_DURATION = 80;
	    private static final int MAX_ANIM_DURATION = 180;
	    /**
	     * Used only when no positive max height is given in XML: on a 2000 px tall screen the
	     * expanded height becomes 1300 px.
	     */
	    private static final float DEFAULT_MAX_EXPAND_RATIO = 0.65f;
	    private static final int DEFAULT_FIXED_HEIGHT_DP = 150;
	    /**
	     * Raw pixels, not scaled by density, compared against the total movement since
	     * ACTION_DOWN.
	     */
	    private static final int ABSOLUTE_TOUCH_SLOP = 5;

	    // ==================== 成员变量 ====================
	    private int mFixedHeight;
	    /**
	     * initCustomAttrs and both setters keep this at least mFixedHeight, so the range used for
	     * clamping and ratios is never negative.
	     */
	    private int mMaxExpandHeight;
	    /**
	     * Height given exactly to the child in onMeasure; any change needs requestLayout to show.
	     */
	    private int mCurrentHeight;
	    /**
	     * Changed only when the height settles, in startSmoothAnimation's early return or in
	     * computeScroll, so it lags behind a drag or an animation in progress.
	     */
	    private boolean mIsExpanded;
	    /**
	     * Read from the display metrics; it is the base for the default expanded height and the
	     * measured height when the parent leaves height open.
	     */
	    private int mScreenHeight;
	    
	    private Scroller mScroller;
	    private OnDrawerStateChangeListener mOnDrawerStateChangeListener;
	    
	    /**
	     * Base for per-move deltas in onTouchEvent, while mStartY keeps the position at
	     * ACTION_DOWN for total-movement checks.
	     */
	    private float mLastY;
	    private float mStartY;
	    /**
	     * Created lazily by obtainVelocityTracker and released on ACTION_UP/CANCEL or detach.
	     */
	    private VelocityTracker mVelocityTracker;
	    
	    private android.widget.ListView mListView;
	    
	    /**
	     * Set once this layout has claimed a gesture; while it is true computeScroll leaves
	     * mIsExpanded alone.
	     */
	    private boolean mIsDragging;                    // 标记是否正在拖动
	    /**
	     * Kept true by the list's scroll listener while the list is not idle; onTouchEvent then
	     * returns false for every event.
	     */
	    private boolean mAllowListViewTouch = false;    // 是否允许ListView处理触摸事件
	    /**
	     * Starts true and is updated only from the list's onScroll callbacks.
	     */
	    private boolean mIsListViewAtTop = true;         // ListView是否滚动到顶部

	    // ==================== 构造方法 ====================
	    public BottomDrawerLayout(Context context) {
	        this(context, null);
	    }

	    public BottomDrawerLayout(Context context, AttributeSet attrs) {
	        this(context, attrs, 0);
	    }

	    public BottomDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
	        super(context, attrs, defStyleAttr);
	        // Attributes are read before init so the heights exist before anything can measure or
	        // animate.
	        initCustomAttrs(context, attrs);
	        init(context);
	    }

	    private void initCustomAttrs(Context context, AttributeSet attrs) {
	        // Read first because the default expanded height is derived from it.
	        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
	        
	        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomDrawerLayout);
	        try {
	            // 索引 0：固定高度；索引 1：最大展开高度
	            // getDimensionPixelSize already gives pixels; only the default is given in dp.
	            mFixedHeight = a.getDimensionPixelSize(0, dp2px(context, DEFAULT_FIXED_HEIGHT_DP));
	            
	            // A default of 0 marks the attribute as absent; any non-positive value falls back
	            // to 65% of the screen height.
	            int maxPx = a.getDimensionPixelSize(1, 0);
	            if (maxPx > 0) {
	                mMaxExpandHeight = maxPx;
	            } else {
	                mMaxExpandHeight = (int) (mScreenHeight * DEFAULT_MAX_EXPAND_RATIO);
	            }
	            
	            if (mMaxExpandHeight < mFixedHeight) {
	                mMaxExpandHeight = mFixedHeight;
	            }
	        } finally {
	            // The finally block releases the TypedArray even if reading a dimension throws.
	            a.recycle();
	        }
	        
	        // The drawer always starts collapsed.
	        mCurrentHeight = mFixedHeight;
	    }

	    private void init(Context context) {
	        mScroller = new Scroller(context);
	        // Deferred with post, because children declared in XML are added after the constructor
	        // returns and a search here would find none.
	        post(new Runnable() {
	            @Override
	            public void run() {
	                mListView = findListViewInChildren(BottomDrawerLayout.this);
	                if (mListView != null) {
	                    mListView.setOverScrollMode(android.view.View.OVER_SCROLL_NEVER);
	                    // A ListView keeps a single OnScrollListener, so this replaces any
	                    // listener set on it before.
	                    mListView.setOnScrollListener(new android.widget.AbsListView.OnScrollListener() {
	                        @Override
	                        public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
	                            // Any non-idle state (finger scroll or fling) means the list owns
	                            // the gesture, so a drag this layout started is dropped.
	                            mAllowListViewTouch = scrollState != SCROLL_STATE_IDLE;
	                            if (mAllowListViewTouch) {
	                                mIsDragging = false;
	                            }
	                        }

	                        @Override
	                        public void onScroll(android.widget.AbsListView view, int firstVisibleItem, 
	                                              int visibleItemCount, int totalItemCount) {
	                            // 检查ListView是否滚动到顶部
	                            if (firstVisibleItem == 0) {
	                                android.view.View firstChild = view.getChildAt(0);
	                                // The list counts as at its top when its first item is visible
	                                // and not pushed above the list's edge; an empty list counts
	                                // as at its top.
	                                mIsListViewAtTop = (firstChild == null || firstChild.getTop() >= 0);
	                            } else {
	                                mIsListViewAtTop = false;
	                            }
	                        }
	                    });
	                }
	            }
	        });
	    }

	    // ==================== ListView 查找 ====================
	    private android.widget.ListView findListViewInChildren(ViewGroup parent) {
	        // Depth-first in child order, so the first ListView met wins; null if there is none.
	        for (int i = 0; i < parent.getChildCount(); i++) {
	            android.view.View child = parent.getChildAt(i);
	            if (child instanceof android.widget.ListView) {
	                return (android.widget.ListView) child;
	            } else if (child instanceof ViewGroup) {
	                android.widget.ListView found = findListViewInChildren((ViewGroup) child);
	                if (found != null) {
	                    return found;
	                }
	            }
	        }
	        return null;
	    }

	    /**
	     * 检查触摸点是否在可点击的子View上（如TextView/Button等）
	     * 如果在可点击View上，不应拦截事件，让子View处理点击
	     */
	    private boolean isInClickableView(android.view.MotionEvent event) {
	        // Only the first child is searched, using this layout's touch coordinates.
	        return checkClickableView(getChildAt(0), event.getX(), event.getY());
	    }

	    /**
	     * 递归检查指定坐标点是否在可点击的View上
	     */
	    private boolean checkClickableView(android.view.View view, float x, float y) {
	        // A hidden or non-clickable view ends the search on that branch, so descendants are
	        // checked only below clickable groups.
	        if (view == null || !view.isShown() || !view.isClickable()) {
	            return false;
	        }
	        // 获取view在父容器坐标系中的点击区域
	        android.graphics.Rect rect = new android.graphics.Rect();
	        view.getHitRect(rect);
	        if (rect.contains((int) x, (int) y)) {
	            return true;
	        }
	        // 递归检查子View
	        if (view instanceof ViewGroup) {
	            ViewGroup group = (ViewGroup) view;
	            for (int i = 0; i < group.getChildCount(); i++) {
	                if (checkClickableView(group.getChildAt(i), x, y)) {
	                    return true;
	                }
	            }
	        }
	        return false;
	    }

	    // ==================== 测量（简化：只管宽度和子元素高度） ====================
	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        // Width comes from the spec size whatever its mode.
	        int width = MeasureSpec.getSize(widthMeasureSpec);
	        // The measured height is the height the parent gives, or the screen height where the
	        // spec leaves it open. The child gets exactly mCurrentHeight.
	        setMeasuredDimension(width, resolveSize(mScreenHeight, heightMeasureSpec));
	        
	        if (getChildCount() > 0) {
	            android.view.View child = getChildAt(0);
	            // Only the first child is measured; it gets the full width and exactly
	            // mCurrentHeight.
	            child.measure(
	                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
	                MeasureSpec.makeMeasureSpec(mCurrentHeight, MeasureSpec.EXACTLY)
	            );
	        }
	    }

	    // ==================== 布局（简化：贴着底部） ====================
	    @Override
	    protected void onLayout(boolean changed, int l, int t, int r, int b) {
	        if (getChildCount() > 0) {
	            android.view.View child = getChildAt(0);
	            int childWidth = child.getMeasuredWidth();
	            int childHeight = child.getMeasuredHeight();
	            
	            // The child's bottom edge is pinned to this layout's bottom, so changing
	            // mCurrentHeight moves only its top edge.
	            child.layout(0, (b - t) - childHeight, childWidth, b - t);
	        }
	    }

	    // ==================== 事件分发（关键逻辑）====================
	    @Override
	    public boolean onInterceptTouchEvent(android.view.MotionEvent e) {
	        // 首先检查：如果触摸点在可点击的子View上（如TextView/按钮），不拦截，让子View处理
	        if (isInClickableView(e)) {
	            // This runs before the switch, so for a touch that starts over a clickable view
	            // ACTION_DOWN does not reset mStartY or mIsDragging here.
	            return false;
	        }
	        int action = e.getAction();
	        switch (action) {
	            case android.view.MotionEvent.ACTION_DOWN:
	                mLastY = e.getY();
	                mStartY = e.getY();
	                mIsDragging = false;
	                // Touching during a settle stops the panel where it is; invalidate lets
	                // computeScroll run again, and since mIsDragging was just cleared, it sets
	                // mIsExpanded from the height where the panel stopped.
	                if (!mScroller.isFinished()) {
	                    mScroller.abortAnimation();
	                    invalidate();
	                }
	                // The down is left to the children, so a tap still reaches them; interception
	                // can only start on a later move.
	                return false;
	                
	            case android.view.MotionEvent.ACTION_MOVE:
	                // For example, while collapsed, a finger 6 px above its down point gives dy =
	                // -6, which passes the -5 slop and claims the gesture.
	                float dy = e.getY() - mStartY;  // 自 ACTION_DOWN 起的总移动量，慢速拖动也能越过阈值
	                mLastY = e.getY();  // 更新 mLastY 确保 onTouchEvent 中 delta 计算正确
	                
	                if (mIsExpanded) {
	                    // 展开状态：
	                    // 1. dy > 0：向下拖拽，需要ListView在顶部时才拦截
	                    // 2. 其余情况交给默认处理，让ListView滚动
	                    if (dy > ABSOLUTE_TOUCH_SLOP && mIsListViewAtTop) {
	                        mIsDragging = true;
	                        // Returning true routes the rest of the gesture to onTouchEvent
	                        // without an ACTION_DOWN, so it relies on mLastY having been updated
	                        // just above.
	                        return true;
	                    }
	                } else {
	                    // 收起状态：
	                    // 1. dy < 0：向上滑动，展开面板
	                    // 2. 其余情况交给默认处理
	                    if (dy < -ABSOLUTE_TOUCH_SLOP) {
	                        mIsDragging = true;
	                        return true;
	                    }
	                }
	                break;
	                
	            case android.view.MotionEvent.ACTION_UP:
	            case android.view.MotionEvent.ACTION_CANCEL:
	                mIsDragging = false;
	                break;
	        }
	        
	        return super.onInterceptTouchEvent(e);
	    }

	    // ==================== 触摸拖拽（在onTouchEvent中处理） ====================
	    @Override
	    public boolean onTouchEvent(android.view.MotionEvent e) {
	        if (mAllowListViewTouch) {
	            // ListView正在滚动，不处理
	            return false;
	        }
	        
	        // Every event, including ACTION_DOWN, feeds the tracker so the release velocity covers
	        // the whole gesture.
	        obtainVelocityTracker(e);
	        
	        float y = e.getY();
	        
	        switch (e.getAction()) {
	            case android.view.MotionEvent.ACTION_DOWN:
	                mLastY = y;
	                mStartY = y;
	                // 没有子View消费的按下（如头部区域）直接开始拖动：后续事件不再经过 onInterceptTouchEvent。
	                // 面板上方的空白处不算
	                mIsDragging = getChildCount() > 0 && y >= getChildAt(0).getTop();
	                // 消费 ACTION_DOWN，以便接收后续的 ACTION_MOVE/ACTION_UP
	                return true;
	                
	            case android.view.MotionEvent.ACTION_MOVE:
	                if (!mIsDragging) {
	                    return true;
	                }
	                
	                // 计算这次移动的变化量
	                float dy = y - mLastY;
	                mLastY = y;
	                
	                int newHeight = mCurrentHeight - (int) dy;
	                newHeight = Math.max(mFixedHeight, Math.min(newHeight, mMaxExpandHeight));
	                
	                // Once clamped at an end, further moves cause no relayout or callback.
	                if (newHeight != mCurrentHeight) {
	                    mCurrentHeight = newHeight;
	                    notifyDragging();
	                    requestLayout();
	                }
	                return true;
	                
	            case android.view.MotionEvent.ACTION_UP:
	            case android.view.MotionEvent.ACTION_CANCEL:
	                // Cleared before the animation starts, so computeScroll can settle mIsExpanded
	                // when it finishes.
	                mIsDragging = false;
	                float totalDy = y - mStartY;
	                
	                // Pixels per second, capped at 200 in magnitude, so against a 20 px/s
	                // threshold almost any release still moving counts as a fling.
	                mVelocityTracker.computeCurrentVelocity(1000, 200);
	                float yVelocity = mVelocityTracker.getYVelocity();
	                
	                int targetHeight;
	                if (Math.abs(yVelocity) > MIN_FLING_VELOCITY) {
	                    // A positive velocity means the finger moved down, which collapses the
	                    // drawer.
	                    targetHeight = yVelocity > 0 ? mFixedHeight : mMaxExpandHeight;
	                } else {
	                    // A third of the range: with heights 450 and 1300 the range is 850, so a
	                    // slow drag must move more than about 283 px to switch state.
	                    float halfHeight = (mMaxExpandHeight - mFixedHeight) / 3f;
	                    if (totalDy > halfHeight) {
	                        targetHeight = mFixedHeight;
	                    } else if (totalDy < -halfHeight) {
	                        targetHeight = mMaxExpandHeight;
	                    } else {
	                        // Short, slow drags return the panel to the state it had.
	                        targetHeight = mIsExpanded ? mMaxExpandHeight : mFixedHeight;
	                    }
	                }
	                
	                startSmoothAnimation(targetHeight);
	                recycleVelocityTracker();
	                return true;
	        }
	        
	        return true;
	    }

	    // ==================== 平滑动画 ====================
	    private void startSmoothAnimation(int targetHeight) {
	        // If already at the target, no animation runs, and the state is set and the callback
	        // fired even when the state does not change.
	        if (mCurrentHeight == targetHeight) {
	            mIsExpanded = (targetHeight == mMaxExpandHeight);
	            if (mOnDrawerStateChangeListener != null) {
	                if (mIsExpanded) {
	                    mOnDrawerStateChangeListener.onDrawerExpanded();
	                } else {
	                    mOnDrawerStateChangeListener.onDrawerCollapsed();
	                }
	            }
	            return;
	        }
	        
	        // Any earlier animation is stopped so the new one starts from the current height.
	        mScroller.abortAnimation();
	        
	        int dy = targetHeight - mCurrentHeight;
	        int duration = Math.min(BASE_ANIM_DURATION + (int)(Math.abs(dy) * 0.2f), MAX_ANIM_DURATION);
	        
	        // The Scroller's y value is used as a height, not as a scroll offset; invalidate then
	        // triggers computeScroll.
	        mScroller.startScroll(0, mCurrentHeight, 0, dy, duration);
	        invalidate();
	    }

	    @Override
	    public void computeScroll() {
	        // Each frame copies the Scroller's y into the height, reports it, re-lays out the
	        // child and asks for the next frame.
	        if (mScroller.computeScrollOffset()) {
	            mCurrentHeight = mScroller.getCurrY();
	            notifyDragging();
	            requestLayout();
	            invalidate();
	        } else if (!mIsDragging) {
	            // Once the scroller has finished, the expanded state comes from the final height. It is
	            // left alone while a drag is in progress, so a drag changes it only once it is released.
	            // Callbacks fire only on a change, so later redraws do not fire them again.
	            boolean wasExpanded = mIsExpanded;
	            // Only exactly the expanded height counts as expanded, so a panel stopped partway
	            // counts as collapsed.
	            mIsExpanded = (mCurrentHeight == mMaxExpandHeight);
	            if (mOnDrawerStateChangeListener != null) {
	                if (mIsExpanded && !wasExpanded) {
	                    mOnDrawerStateChangeListener.onDrawerExpanded();
	                } else if (!mIsExpanded && wasExpanded) {
	                    mOnDrawerStateChangeListener.onDrawerCollapsed();
	                }
	            }
	        }
	    }

	    private void notifyDragging() {
	        if (mOnDrawerStateChangeListener != null) {
	            int totalRange = mMaxExpandHeight - mFixedHeight;
	            // Heights 450 and 1300 with current 875 give 425 / 850 = 0.5; a zero range reports
	            // 0 instead of dividing.
	            float ratio = totalRange == 0 ? 0 : (float)(mCurrentHeight - mFixedHeight) / totalRange;
	            ratio = Math.max(0, Math.min(1, ratio));
	            mOnDrawerStateChangeListener.onDrawerDragging(mCurrentHeight, ratio);
	        }
	    }

	    // ==================== VelocityTracker ====================
	    private void obtainVelocityTracker(android.view.MotionEvent e) {
	        if (mVelocityTracker == null) {
	            mVelocityTracker = android.view.VelocityTracker.obtain();
	        }
	        mVelocityTracker.addMovement(e);
	    }

	    private void recycleVelocityTracker() {
	        if (mVelocityTracker != null) {
	            mVelocityTracker.recycle();
	            mVelocityTracker = null;
	        }
	    }

	    // ==================== 工具方法 ====================
	    private int dp2px(Context c, float dp) {
	        // Without a context the dp value is used as pixels.
	        if (c == null) return (int) dp;
	        // Rounds to the nearest pixel: at density 3, 150 dp becomes 450 px.
	        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
	    }

	    // ==================== 公开 API ====================
	    public void setOnDrawerStateChangeListener(OnDrawerStateChangeListener l) {
	        this.mOnDrawerStateChangeListener = l;
	    }

	    public void setFixedHeightDp(int dp) {
	        // The current height is only raised to the new minimum; mIsExpanded is not recomputed.
	        this.mFixedHeight = dp2px(getContext(), dp);
	        if (mMaxExpandHeight < mFixedHeight) {
	            mMaxExpandHeight = mFixedHeight;
	        }
	        mCurrentHeight = Math.max(mCurrentHeight, mFixedHeight);
	        requestLayout();
	    }

	    public void setMaxExpandHeightDp(int dp) {
	        this.mMaxExpandHeight = dp2px(getContext(), dp);
	        if (mMaxExpandHeight < mFixedHeight) {
	            mMaxExpandHeight = mFixedHeight;
	        }
	        // The current height is only lowered to the new maximum; mIsExpanded is not
	        // recomputed.
	        mCurrentHeight = Math.min(mCurrentHeight, mMaxExpandHeight);
	        requestLayout();
	    }

	    public boolean isExpanded() {
	        return mIsExpanded;
	    }

	    public void toggle() {
	        // The target follows mIsExpanded, which does not change until an animation has
	        // finished.
	        int target = mIsExpanded ? mFixedHeight : mMaxExpandHeight;
	        startSmoothAnimation(target);
	    }

	    @Override
	    protected void onDetachedFromWindow() {
	        super.onDetachedFromWindow();
	        // Stops any animation, frees the tracker and drops the listener, so no callbacks fire
	        // after detach.
	        if (!mScroller.isFinished()) {
	            mScroller.abortAnimation();
	        }
	        recycleVelocityTracker();
	        mOnDrawerStateChangeListener = null;
	    }
	}
