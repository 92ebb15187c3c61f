package app;

import android.app.ProgressDialog;
import android.content.Context;

import com.selvonia.gogo.MainActivity;

/**
 * The dialog shown while the given task loads the home lists.
 */
public class LoadingProgressDialog extends ProgressDialog {
    public final MainActivity.LoadListTask task;

    public LoadingProgressDialog(MainActivity.LoadListTask task, Context context, int theme) {
        super(context, theme);
        this.task = task;
        setMessage("Loading...");
    }
}
