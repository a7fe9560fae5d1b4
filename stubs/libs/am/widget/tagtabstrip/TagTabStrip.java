package am.widget.tagtabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the TagTabStrip library's TagTabStrip (not served by any registry here): a row of
 * marks, one per page of the bound ViewPager, centred; the current page's mark is filled and
 * follows the pager as it scrolls.
 */
public class TagTabStrip extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mPager;
    /** The page shown, with the fraction scrolled towards the next one. */
    private float mPosition;

    public TagTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 4 * getResources().getDisplayMetrics().density;
    }

    public void bindViewPager(ViewPager pager) {
        mPager = pager;
        mPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mPosition = position + positionOffset;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (4 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mPager == null || mPager.getAdapter() == null ? 0 : mPager.getAdapter().getCount();
        float gap = 4 * mRadius;
        float left = (getWidth() - (count - 1) * gap) / 2;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mPaint.setColor(0x88FFFFFF);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * gap, y, mRadius, mPaint);
        }
        if (count > 0) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(left + mPosition * gap, y, mRadius, mPaint);
        }
    }
}
