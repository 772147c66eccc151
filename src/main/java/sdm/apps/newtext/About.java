/*
 * Shows an about screen whose care view opens a chooser for a support email when tapped. The email
 * comes prefilled with a recipient and a subject that includes the version string, and the
 * overridden l_ simply finishes the activity.
 */
package sdm.apps.newtext;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.c;
import android.view.View;
import android.widget.TextView;

public class About extends c {
    TextView careView;

    @Override
    public final boolean l_() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(getString(R.string.about_title));
        android.support.v7.app.a ab = f().a();
        ab.a(true);
        ab.c();
        careView = findViewById(R.id.care);
        careView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String[] TO = {getString(R.string.care_mail)};
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse(getString(R.string.mail_to)));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                // The support text and the version string are joined by one space, so "A" and "B"
                // give "A B".
                String subject = getString(R.string.get_support) + " " + getString(R.string.version_code);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                // Launches only when some installed app resolves the intent; otherwise the tap
                // does nothing.
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(emailIntent, getString(R.string.send_by_mail)));
                }
            }
        });
    }
}
