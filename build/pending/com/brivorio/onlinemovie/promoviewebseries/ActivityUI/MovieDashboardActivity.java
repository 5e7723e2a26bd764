// Placeholder so that the hub, which starts this screen, compiles while the real MovieDashboardActivity
// (src/main/java, issue 8) is still on the compiler's excludes list: delete this file when that
// issue takes the real one off the list.
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

public class MovieDashboardActivity extends androidx.appcompat.app.AppCompatActivity {
}
