// Placeholder so that the movie home, which starts this screen, compiles while the real ShortVideoListActivity
// (src/main/java, issue 5) is still on the compiler's excludes list: delete this file when that
// issue takes the real one off the list.
package com.brivorio.onlinemovie.promoviewebseries.ActivityUI;

public class ShortVideoListActivity extends androidx.appcompat.app.AppCompatActivity {
}
