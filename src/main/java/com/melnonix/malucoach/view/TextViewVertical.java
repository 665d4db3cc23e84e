/*
 * A TextView that shows its text one character per line. setText inserts a newline after every
 * character except the last, then hands the result to TextView.setText. Null or empty text is
 * ignored, so whatever was shown before stays.
 */
package com.melnonix.malucoach.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewVertical extends TextView {

    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewVertical(Context context) {
        super(context);
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        if("".equals(text)||text==null||text.length()==0){
            return ;
        }
        final int end = text.length();
        StringBuffer tf=new StringBuffer();
        for(int i=0;i<end;i=i+1){
            CharSequence seq=text.toString().subSequence(i, i+1);
            if (i != end -1) {
                tf.append(seq+"\n");
            } else {
                tf.append(seq);
            }
        }
        super.setText(tf,type);
    }

}
