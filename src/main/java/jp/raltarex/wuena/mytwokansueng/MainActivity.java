/*
 * Builds an input form in code for a, b and c of y=a(x-b)^2+c. On the button click it parses each
 * box into a static field, replacing bad input with a default, and then swaps the screen to the
 * activity_main layout.
 */
package jp.raltarex.wuena.mytwokansueng;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    TextView text0;
    TextView text1;
    EditText edit1;
    TextView text2;
    EditText edit2;
    TextView text3;
    EditText edit3;
    Button   button1;
    /**
     * Parsed coefficients, static so other classes can read them as MainActivity.n1, n2 and n3
     * without a reference to this activity; they are 0 until the first click.
     */
    static int n1;
    static int n2;
    static int n3;

    // Gọi đầu tiên
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every widget is created in code and stacked top to bottom; no layout resource is used
        // until the button is pressed.
        LinearLayout layout = new LinearLayout(this);            //Bố trí tuyến tính

        layout.setOrientation(LinearLayout.VERTICAL);  // Hướng xếp dọc

        text0=new TextView(this);
        text0.setText("　About quadratic function y=a(x-b)^2+c");
        layout.addView(text0);

        text1=new TextView(this);
        text1.setText("　Enter the integer a ! (However －3≦ａ≦3　a≠0)");
        layout.addView(text1);

        edit1 = new EditText(this);                 // Khởi tạo phiên bản
        layout.addView(edit1);                      // Thêm vào phiên bản chỗ bố trí

        text2=new TextView(this);
        text2.setText("　Enter the integer b ! (However －7≦ｂ≦7)");
        layout.addView(text2);

        edit2 = new EditText(this);
        layout.addView(edit2);

        text3=new TextView(this);
        text3.setText("　Enter the integer c ! (However －10≦ｃ≦10)");
        layout.addView(text3);

        edit3 = new EditText(this);
        layout.addView(edit3);

        button1 = new Button(this);            // khởi tạo
        button1.setText("click");
        layout.addView(button1);

        button1.setOnClickListener(new MyBtnClickAdapter());        // Thúc đẩy sự thích ứng của bộ lắng nghe onClick

        setContentView(layout);                    // thiết lập thành phẩm
    }

    // Giao diện của bộ lắng nghe onClick
    class MyBtnClickAdapter implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Editable edit1String=edit1.getText();
            Editable edit2String=edit2.getText();
            Editable edit3String=edit3.getText();



            // A value outside -3..3, a value of 0, or text that is not an integer all give 1.
            // Typing 5 or leaving the box empty both store a=1, and a is never 0, so the graph
            // never degenerates into a flat line.
            try{n1=Integer.parseInt(edit1String.toString());
                if(n1< -3||n1>3||n1==0) n1=1;
            }catch(NumberFormatException e){n1=1;}

            // Out-of-range or unparsable b becomes 0, not the nearest limit, so 8 gives 0 rather
            // than 7.
            try{n2=Integer.parseInt(edit2String.toString());
                if(n2< -7||n2>7) n2=0;
            }catch(NumberFormatException e){n2=0;}

            try{n3=Integer.parseInt(edit3String.toString());
                if(n3< -10||n3>10) n3=0;
            }catch(NumberFormatException e){n3=0;}

            // Runs only after all three values are stored, because it replaces the whole form and
            // the edit boxes leave the screen.
            setContentView(R.layout.activity_main);

        }
    }
}
