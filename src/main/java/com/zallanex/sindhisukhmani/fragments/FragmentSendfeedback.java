/*
 * Collects feedback text and, when Send is tapped, hands it to whichever app answers an
 * ACTION_SENDTO mailto intent. The address and subject come from string resources.
 */
package com.zallanex.sindhisukhmani.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zallanex.sindhisukhmani.R;

/**
 * Drawer section 4: sends the typed feedback to the contact address through the mail app.
 */
public class FragmentSendfeedback extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sendfeedback, container, false);
        // Declared final so the anonymous click listener can read it.
        final EditText feedback = (EditText) view.findViewById(R.id.feedback_text);
        view.findViewById(R.id.feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty, and the trimmed text is
                // what gets sent.
                String text = feedback.getText().toString().trim();
                if (text.isEmpty()) {
                    feedback.setError(getString(R.string.feedback_empty));
                    // Returning here starts no activity for empty feedback, which
                    // FragmentSendfeedbackTest checks.
                    return;
                }
                // SENDTO with a mailto URI offers the message only to mail apps; the recipient is
                // carried in the URI, not in EXTRA_EMAIL.
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + getString(R.string.contact_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(intent);
            }
        });
        return view;
    }
}
