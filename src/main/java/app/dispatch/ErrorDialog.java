package app.dispatch;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The torrent manager's plain alert dialog: title, message, an optional custom layout and up to
 * three buttons. A zero layout or a null text leaves that part out.
 */
public class ErrorDialog extends DialogFragment {

    public static ErrorDialog newInstance(String title, String message, int layout, String positive, String negative, String neutral, boolean cancelable) {
        ErrorDialog dialog = new ErrorDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout", layout);
        args.putString("positive", positive);
        args.putString("negative", negative);
        args.putString("neutral", neutral);
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(args.getString("title"));
        if (args.getString("message") != null) {
            builder.setMessage(args.getString("message"));
        }
        if (args.getInt("layout") != 0) {
            builder.setView(LayoutInflater.from(requireActivity()).inflate(args.getInt("layout"), null));
        }
        if (args.getString("positive") != null) {
            builder.setPositiveButton(args.getString("positive"), null);
        }
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"), null);
        }
        if (args.getString("neutral") != null) {
            builder.setNeutralButton(args.getString("neutral"), null);
        }
        return builder.create();
    }
}
