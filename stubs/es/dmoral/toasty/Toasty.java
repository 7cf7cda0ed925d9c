// Replacement for Toasty (es.dmoral.toasty), which is not served here: error() gives a plain
// Toast with the text, without Toasty's styling.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    private Toasty() {
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
