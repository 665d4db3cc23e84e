// Stand-in for XEditText (com.xw.repo, not served by Maven Central): an EditText with the two helpers the project
// uses, the trimmed text and setting text with the cursor put after it.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text without leading and trailing white space. */
    public String getTextTrimmed() {
        return getText() == null ? "" : getText().toString().trim();
    }

    /** Sets the text and puts the cursor at its end. */
    public void setTextEx(CharSequence text) {
        setText(text);
        setSelection(getText() == null ? 0 : getText().length());
    }
}
