package f.b.k;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for appcompat's shrunk AppCompatActivity name. */
public class h_2 extends AppCompatActivity {
}
