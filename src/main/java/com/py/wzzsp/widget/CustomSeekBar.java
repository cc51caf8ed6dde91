/*
 * A seek bar that draws its current value as text centred on the thumb, mapping progress onto a
 * shown range taken from the DigitalThumbSeekbar XML attributes. The constructor reads the shown
 * range and precisionMode, installs the circle_thumb drawable with zero offset and builds the
 * paints, and the text size is taken from the thumb's minimum height. onMeasure records the width
 * inside the padding and fixes the height to the thumb height. onDraw lets the base class draw,
 * then stores the thumb's centre and height and draws the value text at that centre.
 */
package com.py.wzzsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.annotation.RequiresApi;

import com.py.app.R;

import java.text.DecimalFormat;

/**
 * 数字指示Seekbar，在进度条的thumb上显示当前进度值
 */


public class CustomSeekBar extends AppCompatSeekBar {

    private int contentWidth;
    private Paint trackPaint;
    private Paint textPaint;
    private Paint thumbPaint;
    private Drawable thumbDrawable;
    private RectF trackRect;
    //thumb的坐标
    private int thumbCenterX;
    private int thumbCenterY;
    private int thumbHeight;
    // 显示的最大最小值
    private float maxShowValue;
    private float minShowValue;
    private int precisionMode;//0 整数 1一位小数 2两位小数 默认为0

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取xml中传入的参数，显示的最大最小值
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.DigitalThumbSeekbar);
        // The default is getMax() at construction time. Without the attribute, and with
        // minShowValue left at 0, the shown value equals the raw progress; for example, progress
        // 40 of max 100 shows 40.
        maxShowValue = mTypedArray.getFloat(R.styleable.DigitalThumbSeekbar_maxShowValue, getMax());
        minShowValue = mTypedArray.getFloat(R.styleable.DigitalThumbSeekbar_minShowValue, 0);
        precisionMode = mTypedArray.getInt(R.styleable.DigitalThumbSeekbar_PrecisionMode,0);
        mTypedArray.recycle();

        //得到定义在drawble下 circle_thumb这张图片
        thumbDrawable = context.getResources().getDrawable(R.drawable.circle_thumb);
        setThumb(thumbDrawable);
        setThumbOffset(0);
        //初始化画笔
        initPaints();
    }

    private void initPaints() {
        //文字画笔，设置字体颜色
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.title_color));
        textPaint.setAntiAlias(true);
        // The text is half the thumb's minimum height, computed in integer arithmetic before it
        // becomes a float. For example, a 60 px thumb gives 30 px text.
        textPaint.setTextSize(3 * thumbDrawable.getMinimumHeight() / 6);
        textPaint.setTextAlign(Paint.Align.CENTER);

        //整个seekbar
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);

        //动的部分，被划过的部分
        thumbPaint = new Paint();
        thumbPaint.setColor(getResources().getColor(R.color.theme_color));
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private void drawValueText(Canvas canvas) {
        // The shown value is minShowValue plus the progress scaled to the span from minShowValue
        // to maxShowValue. For example, min 0, max 100, progress 30 of 50 gives 60. With min 10
        // the same progress gives 64, so the top end reads max.
        float value = minShowValue + (getProgress() * (maxShowValue - minShowValue)) / getMax();
        //设置当前thumb上显示的数值
        String text;

        // For example, mode 1 turns 63.46 into 63.5, and mode 2 turns 7 into 7.00. Mode 0 and any
        // unknown mode cast to int, which cuts toward zero, so 63.9 shows as 63 and -0.7 shows as
        // 0.
        switch (precisionMode){
            case 1:
                text = "" + Math.round(value * 10f) / 10f;     //保留小数点后一位显示
                break;
            case 2:
                text = new DecimalFormat("##0.00").format(value);         //保留小数点后两位显示
                break;
            case 0:
                text = (int) value + "";
                break;
            default:
                text = (int) value + "";
        }
        //获取这个数字显示的占位区域
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        int height = rect.height(); //字高
        //设置数字显示的坐标
        int textCenterX = thumbCenterX;
        // drawText places text by its baseline, so adding half the measured text height to the
        // thumb centre puts the glyphs roughly at its vertical middle. For example, centre y 30
        // and text height 20 give baseline 40.
        int textCenterY = thumbCenterY + height / 2;
        canvas.drawText(text, textCenterX, textCenterY, textPaint);
    }

    /**
     * Draws two rounded bars through the thumb centre, using the fields set in onDraw. The bar
     * from x 0 to thumbCenterX is thumbHeight/13 on each side of the centre in theme_color. The
     * bar from thumbCenterX to contentWidth is thumbHeight/15 on each side in backgroud4. For
     * example, a 130 px thumb gives half-heights of 10 and 8 px, so the passed part is thicker.
     */
    private void drawTrack(Canvas canvas) {
        //已划过的部分：从左端到thumb中心
        trackRect = new RectF();
        trackRect.left = 0;
        trackRect.right = thumbCenterX;
        trackRect.top = thumbCenterY - thumbHeight / 13;
        trackRect.bottom = thumbCenterY + thumbHeight / 13;
        trackPaint.setColor(getResources().getColor(R.color.theme_color));
        //绘制已划过的部分，设置圆角
        canvas.drawRoundRect(trackRect, thumbHeight / 13, thumbHeight / 13, trackPaint);

        //未划过的部分：从thumb中心到右端
        trackRect.left = thumbCenterX;
        trackRect.right = contentWidth;
        trackRect.top = thumbCenterY - thumbHeight / 15;
        trackRect.bottom = thumbCenterY + thumbHeight / 15;
        trackPaint.setColor(getResources().getColor(R.color.backgroud4));
        //绘制未划过的部分，设置圆角
        canvas.drawRoundRect(trackRect, thumbHeight / 15, thumbHeight / 15, trackPaint);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The thumb's centre and height are read again on every draw, so the text follows the
        // thumb as the progress changes.
        Rect bound = getThumb().getBounds();
        //获取当前thumb的坐标
        thumbCenterX = bound.centerX();
        thumbCenterY = bound.centerY();
        thumbHeight = bound.height();
        drawValueText(canvas);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //去掉左右padding部分
        contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        Log.d("aaa",contentWidth+"");
        // The height passed up is the thumb drawable's minimum height with EXACTLY, so it
        // overrides any XML height. The value text, sized at half that height, stays within the
        // view.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(thumbDrawable.getMinimumHeight(), MeasureSpec.EXACTLY));
    }
}
