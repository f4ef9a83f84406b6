/*
 * Draws a fixed 720-by-1200 design area centred in the view, holding a coordinate plane and two
 * parabolas. The red parabola is n1(x-a)^2+b, whose shift (a, b) starts at the origin. The blue
 * one is n1(x-n2)^2+n3, built from the coefficients stored in MainActivity, and text around the
 * plane explains the translation. Each touch cycles flag through 0, 1 and 2: at 1 every draw moves
 * the red curve 0.1 unit toward the blue vertex and calls invalidate() to animate, at 2 the curve
 * holds still, and at 0 it jumps back. Both curves map graph units to pixels as px=20x+360 and
 * py=390-20y.
 */
package jp.raltarex.wuena.mytwokansueng;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyTwokansuEng extends View{

    /**
     * Animation state set by touches: 0 means red curve at the origin, 1 means moving toward the
     * blue vertex, 2 means paused.
     */
    int flag = 0;

/**
 * Used when the view is built in code; the two- and three-argument constructors are the ones
 * Android uses when inflating it from a layout file.
 */
public MyTwokansuEng(Context context){
    super(context);   // vượt qua bối cảnh cho cha mẹ
}

// ② Thêm trình tạo　＞　có bối cảnh và tập hợp thuộc tính
public MyTwokansuEng(Context context , AttributeSet attrs){
    super(context, attrs);
}

// ③ Trình tạo có bối cảnh, tập hợp thuộc tính và kiểu mặc định
public MyTwokansuEng(Context context , AttributeSet attrs, int defStyleAttr){
    super(context, attrs,defStyleAttr);
}

static int n1;
static int n2;
static int n3;

/**
 * Pixel position of the current curve sample, in design coordinates before centring.
 */
int px;
int py;
/**
 * Current horizontal and vertical shift of the red curve in graph units, changed by 0.1 per frame
 * while flag is 1.
 */
double a=0;
double b=0;
/**
 * Pixel position of the previous sample, the start of the next segment.
 */
int oldpx;
int oldpy;
double x;
double y;
/**
 * Sample counter for the current curve; 0 marks the first sample, which has no previous point to
 * join.
 */
int fg;

    // Phương pháp được gọi khi vẽ
    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);

        canvas.drawColor(Color.WHITE);

        Paint conture = new Paint();     // đối tượng để đường viền
        conture.setColor(Color.BLUE);
        conture.setAlpha(50);

        // Every coordinate adds getWidth()/2-360 and getHeight()/2-600 to centre the design area.
        // On a 1080x1920 view the offsets are 180 and 360, so design point (360,390), the graph
        // origin, lands at (540,750).
        canvas.drawRect(20+getWidth()/2-360,10+getHeight()/2-600,700+getWidth()/2-360,1190+getHeight()/2-600, conture);

        conture.setAlpha(10000);     // độ đục(từ 0 đến 255)
        conture.setColor(Color.BLUE);
        // The passes with i=0 and i=1 draw each edge twice, the second one pixel inward, giving a
        // border two pixels thick.
        for(int i=0;i<2;i++) {
            canvas.drawLine(20 + i + getWidth() / 2 - 360, 10 + i + getHeight() / 2 - 600, 20 + i + getWidth() / 2 - 360, 1190 - i + getHeight() / 2 - 600, conture);
            canvas.drawLine(20 + i + getWidth() / 2 - 360, 1190 - i + getHeight() / 2 - 600, 700 - i + getWidth() / 2 - 360, 1190 - i + getHeight() / 2 - 600, conture);
            canvas.drawLine(700 - i + getWidth() / 2 - 360, 1190 - i + getHeight() / 2 - 600, 700 - i + getWidth() / 2 - 360, 10 + i + getHeight() / 2 - 600, conture);
            canvas.drawLine(700 - i + getWidth() / 2 - 360, 10 + i + getHeight() / 2 - 600, 20 + i + getWidth() / 2 - 360, 10 + i + getHeight() / 2 - 600, conture);
        }

        conture.setColor(Color.BLACK);
        canvas.drawRect(70+getWidth()/2-360,100+getHeight()/2-600,650+getWidth()/2-360,680+getHeight()/2-600, conture);

        conture.setColor(Color.WHITE);
        canvas.drawRect(71+getWidth()/2-360,101+getHeight()/2-600,649+getWidth()/2-360,679+getHeight()/2-600, conture);

        conture.setColor(Color.BLACK);

        // Cạnh x
        canvas.drawLine(80+getWidth()/2-360,390+getHeight()/2-600,640+getWidth()/2-360,390+getHeight()/2-600, conture);        // Cạnh
        canvas.drawLine(640+getWidth()/2-360,390+getHeight()/2-600,635+getWidth()/2-360,385+getHeight()/2-600, conture);       // Arowa
        canvas.drawLine(640+getWidth()/2-360,390+getHeight()/2-600,635+getWidth()/2-360,395+getHeight()/2-600, conture);       // Arowb
        //-Y trục
        canvas.drawLine(360+getWidth()/2-360,110+getHeight()/2-600,360+getWidth()/2-360,670+getHeight()/2-600, conture);        // Cạnh
        canvas.drawLine(360+getWidth()/2-360,110+getHeight()/2-600,355+getWidth()/2-360,115+getHeight()/2-600, conture);       // Arowa
        canvas.drawLine(360+getWidth()/2-360,110+getHeight()/2-600,365+getWidth()/2-360,115+getHeight()/2-600, conture);       // Arowb
        // Vạch chia trục X
        for ( int i=100;i<630;i+=20){
            canvas.drawLine(i+getWidth()/2-360,387+getHeight()/2-600,i+getWidth()/2-360,393+getHeight()/2-600, conture);
        }
        // Vạch chia trục Y
        for ( int i=130;i<660;i+=20){
            canvas.drawLine(357+getWidth()/2-360,i+getHeight()/2-600,363+getWidth()/2-360,i+getHeight()/2-600, conture);
        }
        conture.setTextSize(20);
        // x=5 maps to 20*5+360=460 and y=5 to 390-100=290, so the labels sit beside those ticks.
        canvas.drawText("5",457+getWidth()/2-360,395+20+getHeight()/2-600,conture);
        canvas.drawText("10",554+getWidth()/2-360,395+20+getHeight()/2-600,conture);
        canvas.drawText("ｘ",630-10+getWidth()/2-360,395+20+getHeight()/2-600,conture);
        canvas.drawText("O",340+getWidth()/2-360,395+20+getHeight()/2-600,conture);
        canvas.drawText("-5",247+getWidth()/2-360,395+20+getHeight()/2-600,conture);
        canvas.drawText("-10",144+getWidth()/2-360,395+20+getHeight()/2-600,conture);
        canvas.drawText("5",340+getWidth()/2-360,300+getHeight()/2-600,conture);
        canvas.drawText("10",330+getWidth()/2-360,200+getHeight()/2-600,conture);
        canvas.drawText("ｙ",340-10+getWidth()/2-360,115+20-10+getHeight()/2-600,conture);
        canvas.drawText("-5",330+getWidth()/2-360,500+getHeight()/2-600,conture);
        canvas.drawText("-10",320+getWidth()/2-360,600+getHeight()/2-600,conture);

        conture.setTextSize(30);
        conture.setColor(Color.RED);
        // The red label goes at the bottom when n1 is negative and at the top when positive; when
        // n1 is still 0 no label is drawn.
        if(MainActivity.n1<0) {

            canvas.drawText("ｙ＝aｘ　", 450+getWidth()/2-360, 630+getHeight()/2-600, conture);
            canvas.drawText("2", 450 + 100+getWidth()/2-360, 630 - 15+getHeight()/2-600, conture);
        }else
            if(MainActivity.n1>0){
            canvas.drawText("ｙ＝aｘ　", 450+getWidth()/2-360, 150+getHeight()/2-600, conture);
            canvas.drawText("2", 450 + 100+getWidth()/2-360, 150 - 15+getHeight()/2-600, conture);
            }
        // Samples x from a-4 to a+4 in steps of 0.01, about 800 points around the vertex (a, b).
        // With a=0, b=0 and n1=1, x=1 gives y=1, so the pixel is (380,370).
        fg=0;
        for( x=a-4.0; x<=a+4.0; x=x+0.01) {
            y = MainActivity.n1*(x-a)*(x-a)+b;
            px= (int)((x) * 20 + 360);
            py = (int)(390 - y * 20);
            // The first sample draws a zero-length line, a single point, because there is no
            // earlier point to connect.
            if (fg == 0) {
                // The centring offsets cancel, so this only tests 110<py<670, the drawn y-axis
                // range. With n1=1 and a=0, x=4 gives y=16 and py=70, which is skipped. A segment
                // is drawn whenever its end is inside, even if its start was outside.
                if( py + getHeight()/2-600> 110+getHeight()/2-600&& py + getHeight()/2-600< 670+getHeight()/2-600) {
                    canvas.drawLine(px + getWidth() / 2 - 360, py + getHeight() / 2 - 600, px + getWidth() / 2 - 360, py + getHeight() / 2 - 600, conture);
                }
            } else {
                if( py + getHeight()/2-600> 110+getHeight()/2-600&& py + getHeight()/2-600< 670+getHeight()/2-600) {
                    canvas.drawLine(oldpx + getWidth() / 2 - 360, oldpy + getHeight() / 2 - 600, px + getWidth() / 2 - 360, py + getHeight() / 2 - 600, conture);
                }
            }
            // Stored even for skipped samples, so the next segment always starts at the preceding
            // sample.
            oldpx = px;
            oldpy = py;
            fg++;
        }

        conture.setColor(Color.BLUE);
        // The blue label goes right (400) when n2 is non-negative and left (100) when negative,
        // and at the bottom for positive n1 and the top for negative. Because of the test order,
        // n2=0 puts it right when n1>0 and left when n1<0.
        if(MainActivity.n1>0&&MainActivity.n2>=0){
            canvas.drawText("ｙ＝a(ｘ-b)    +c", 400+getWidth()/2-360, 630+getHeight()/2-600, conture);
            canvas.drawText("2", 400 + 155+getWidth()/2-360, 630 - 15+getHeight()/2-600, conture);

        }else
            if(MainActivity.n1>0&&MainActivity.n2<=0){
            canvas.drawText("ｙ＝a(ｘ-b)    +c", 100+getWidth()/2-360, 630+getHeight()/2-600, conture);
            canvas.drawText("2", 100 + 155+getWidth()/2-360, 630 - 15+getHeight()/2-600, conture);
            }else
                if(MainActivity.n1<0&&MainActivity.n2<=0){
            canvas.drawText("ｙ＝a(ｘ-b)    +c", 100+getWidth()/2-360, 170+getHeight()/2-600, conture);
            canvas.drawText("2", 100 + 155+getWidth()/2-360, 170 - 15+getHeight()/2-600, conture);
                }else
                    if(MainActivity.n1<0&&MainActivity.n2>=0){
            canvas.drawText("ｙ＝a(ｘ-b)    +c", 400+getWidth()/2-360, 170+getHeight()/2-600, conture);
            canvas.drawText("2", 400 + 155+getWidth()/2-360, 170 - 15+getHeight()/2-600, conture);
                }

        fg=0;
        // Same sampling and clipping as the red curve, centred on the vertex (n2, n3). With n1=1,
        // n2=2 and n3=-3, the vertex pixel is (400,450).
        for( x=MainActivity.n2-4.0; x<=MainActivity.n2+4.0; x=x+0.01) {
            y = MainActivity.n1*(x-MainActivity.n2)*(x-MainActivity.n2)+MainActivity.n3;
            px= (int)((x) * 20 + 360);
            py = (int)(390 - y * 20);
            if (fg == 0) {
                if( py + getHeight()/2-600> 110+getHeight()/2-600&& py + getHeight()/2-600< 670+getHeight()/2-600) {
                    canvas.drawLine(px + getWidth() / 2 - 360, py + getHeight() / 2 - 600, px + getWidth() / 2 - 360, py + getHeight() / 2 - 600, conture);
                }
            } else {
                if( py + getHeight()/2-600> 110+getHeight()/2-600&& py + getHeight()/2-600< 670+getHeight()/2-600) {
                    canvas.drawLine(oldpx + getWidth() / 2 - 360, oldpy + getHeight() / 2 - 600, px + getWidth() / 2 - 360, py + getHeight() / 2 - 600, conture);
                }
            }
            oldpx = px;
            oldpy = py;
            fg++;
        }

        conture.setColor(Color.BLUE);
        conture.setTextSize(35);
        canvas.drawText("", 60+getWidth()/2-360, 65+getHeight()/2-600, conture);
        canvas.drawText("【 The Graph of ｙ＝ａ(ｘ－ｂ)^2 ＋ｃ】",30 + 60+getWidth()/2-360 - 40, 65+getHeight()/2-600, conture);

        conture.setColor(Color.BLACK);
        conture.setTextSize(30);
        canvas.drawText("■Let's observe that the graph of ", 50+getWidth()/2-360, 440 +330 + 20+getHeight()/2-600, conture);
        canvas.drawText("　y＝a(x－b)^2 ＋c is a translation of the graph ", 50+getWidth()/2-360, 470 + 330 + 20+getHeight()/2-600, conture);
        canvas.drawText("　of y＝ax^2  by +b in the x-axis direction and ", 50+getWidth()/2-360, 500 + 330 + 20+getHeight()/2-600, conture);
        canvas.drawText("　+c in the y-axis direction.", 50+getWidth()/2-360, 530 + 330 + 20+getHeight()/2-600, conture);


        conture.setColor(Color.BLUE);
        conture.setTextSize(45);
        // Shows the stored values after clamping, so an entered 5 for a appears here as 1.
        canvas.drawText("ａ＝"+MainActivity.n1, 120+getWidth()/2-360, 90 + 600 + 40+getHeight()/2-600, conture);
        canvas.drawText("ｂ＝"+MainActivity.n2,210+90+getWidth()/2-360, 90 + 600 + 40+getHeight()/2-600, conture);
        canvas.drawText("ｃ＝"+MainActivity.n3, 300+180+getWidth()/2-360, 90 + 600 + 40+getHeight()/2-600, conture);

        conture.setColor(Color.BLACK);
        conture.setTextSize(30);
        canvas.drawText("Please touch the screen to move ｙ＝ａｘ^2.", 50+getWidth()/2-360,950+getHeight()/2-600, conture);
        canvas.drawText("Please touch the screen again to stop.", 50+getWidth()/2-360, 980+getHeight()/2-600, conture);
        canvas.drawText("If you touch it further,the graph of y=ax^2",50+getWidth()/2-360, 1010+getHeight()/2-600, conture);
        canvas.drawText("returns to its original position.",50+getWidth()/2-360, 1035+getHeight()/2-600, conture);
        canvas.drawText("When the screen goes dark,touch the title bar !",50+getWidth()/2-360,1065+getHeight()/2-600,conture);

        conture.setColor(Color.BLUE);
        conture.setTextSize(30);
        canvas.drawText("Copyright(C) Sample Maker 2021.10.3", 150+10+getWidth()/2-360, 1130+getHeight()/2-600, conture);

        if(flag==1){
            // Picks a branch by the signs of n2 and n3; with a zero value the earliest matching
            // branch wins. a moves 0.1 per frame until within 0.05 of n2, then b moves the same
            // way toward n3. Because steps are 0.1, the 0.05 margin stops them on the target. For
            // n2=3 and n3=-2, about 30 frames bring a to 3 and then about 20 bring b to -2.
            if(MainActivity.n2<=0&&MainActivity.n3<=0){
                if(a>MainActivity.n2+0.05){
                    a=a-0.1;
                }else
                    if(b>MainActivity.n3+0.05){
                    b=b-0.1;
                    }
            }else
                if(MainActivity.n2>=0&&MainActivity.n3>=0){
                    if(a<MainActivity.n2-0.05){
                        a=a+0.1;
                    }else
                        if(b<MainActivity.n3-0.05){
                        b=b+0.1;
                        }
                }else
                    if(MainActivity.n2>=0&&MainActivity.n3<=0) {
                    if (a < MainActivity.n2 - 0.05) {
                        a = a + 0.1;
                    } else if (b > MainActivity.n3 + 0.05) {
                        b = b - 0.1;
                    }
                    }else
                        if(MainActivity.n2<=0&&MainActivity.n3>=0){
                            if(a>MainActivity.n2+0.05){
                                a=a-0.1;
                            }else
                                if(b<MainActivity.n3-0.05){
                                b=b+0.1;
                                }
                        }
                    // Schedules another onDraw so one step happens per frame. It is also called
                    // once the target is reached, so the view keeps redrawing while flag is 1.
                    invalidate();
        }else
            if(flag==2){
                // Dừng: giữ nguyên vị trí hiện tại
            }else
                if(flag==0){
                // Puts the red curve back at y=n1x^2 and asks for a redraw. With flag 2 nothing is
                // invalidated, so drawing stops with the curve where it was.
                a=0;
                b=0;
                invalidate();
    }
}

//------------------------------------
// Phương pháp được gọi khi màn hình được chạm
@Override
public boolean onTouchEvent(MotionEvent event) {
    // Cycles 0, 1, 2, 0, so three touches return to the start.
    flag++;
    flag=flag%3;    // 0 1 2 0 1 2 0 1 2

    invalidate();
    // Returning false leaves the gesture unclaimed, so later events of the same touch are not
    // delivered here and each touch advances flag once.
    return false;
}

}
