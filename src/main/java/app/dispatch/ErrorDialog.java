package app.dispatch;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.CommentBinding;
import com.free.movie.tube.R;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The torrent manager's plain alert dialog: title, message, an optional custom layout and up to
 * three buttons. A zero layout or a null text leaves that part out. With the dialog_error layout
 * it is the error report dialog: the details fold out under their header, and "report" sends the
 * user's comment with the details.
 */
public class ErrorDialog extends DialogFragment {
    /** Button clicks of every such dialog, with its tag; receivers keep the events of their own tag. */
    public static final io.reactivex.subjects.PublishSubject<DialogEvent> events = io.reactivex.subjects.PublishSubject.create();

    private void post(DialogEvent.Type type) {
        events.onNext(new DialogEvent(getTag(), type));
    }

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

    /** The error report dialog: the error's details and a comment field, "report" and "cancel". */
    public static ErrorDialog newInstance(String title, String message, String detailError) {
        ErrorDialog dialog = newInstance(title, message, R.layout.dialog_error, null, null, null, true);
        dialog.requireArguments().putString("detail_error", detailError);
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
        if (args.getInt("layout") == R.layout.dialog_error) {
            CommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_error, null, false);
            binding.detailError = args.getString("detail_error");
            binding.invalidateAll();
            ExpandableLayout details = binding.getRoot().findViewById(R.id.expandable_layout);
            binding.getRoot().findViewById(R.id.expansion_header).setOnClickListener(v -> details.toggle());
            TextView comment = binding.getRoot().findViewById(R.id.comment);
            builder.setView(binding.getRoot());
            builder.setPositiveButton(R.string.report, (d, which) -> report(comment.getText().toString()));
            builder.setNegativeButton(R.string.cancel, null);
        } else if (args.getInt("layout") != 0) {
            builder.setView(LayoutInflater.from(requireActivity()).inflate(args.getInt("layout"), null));
        }
        if (args.getString("positive") != null) {
            builder.setPositiveButton(args.getString("positive"), null);
        }
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"), (d, w) -> post(DialogEvent.Type.NEGATIVE_BUTTON_CLICKED));
        }
        if (args.getString("neutral") != null) {
            builder.setNeutralButton(args.getString("neutral"), (d, w) -> post(DialogEvent.Type.NEUTRAL_BUTTON_CLICKED));
        }
        AlertDialog alert = builder.create();
        alert.setOnShowListener(d -> post(DialogEvent.Type.DIALOG_SHOWN));
        return alert;
    }

    /** Set once the dialog is shown, the positive button's listener leaves closing to the event's receiver. */
    @Override
    public void onStart() {
        super.onStart();
        if (requireArguments().getString("positive") != null) {
            ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> post(DialogEvent.Type.POSITIVE_BUTTON_CLICKED));
        }
    }

    /** Sends the comment, the message and the details with the app the user picks. */
    private void report(String comment) {
        Bundle args = requireArguments();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, args.getString("title"));
        send.putExtra(Intent.EXTRA_TEXT, comment + "\n\n" + args.getString("message") + "\n\n" + args.getString("detail_error"));
        startActivity(Intent.createChooser(send, getString(R.string.report)));
    }
}
