package com.obnelia.gameworld.onlinemoviebox.LuluBoxActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import app.binding.GameDetailBindingBase;
import app.vpn.GameData;
import ads.callbacks.AdSessionManager;

import com.obnelia.gameworld.onlinemoviebox.LuluBoxModel.Game;
import com.obnelia.gameworld.onlinemoviebox.R;

import java.text.DecimalFormat;

/**
 * Shows one Game passed as the serializable "gamerun" extra.
 */
public class ActivityGameZopPlay extends AppCompatActivity {
    public Game game;
    public GameDetailBindingBase binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         binding = DataBindingUtil.setContentView(this, R.layout.activity_game_play);
        // Any failure, such as a missing extra or a null nested field, is only logged. The screen
        // stays unfilled, but the play button set first still works and the banner below loads.
        try{
            game=(Game)getIntent().getSerializableExtra("gamerun");
            binding.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameData.getInstance().runGame(ActivityGameZopPlay.this,game.getUrl(),game.getIsPortrait(),null);
                }
            });
            Glide.with(this).load(game.getAssets().getWall()).into(binding.gameImage);
            binding.nameText.setText(game.getName().getEn());
            binding.descriptionText.setText(game.getDescription().getEn());
            binding.viewCountText.setText(formatCount(game.getGamePlays()));
        }catch (Exception e){
            e.printStackTrace();
        }
        final LinearLayout bannerLayout = findViewById(R.id.Llbanner);
        AdSessionManager.getInstance().loadBanner(this, bannerLayout);
    }
    /**
     * Compacts a count to two decimals plus a suffix. For example, 1,234,567 gives count 6 and
     * tier 2, then 1.234567 becomes "1.23M". 999 stays "999". Any fraction is dropped by
     * longValue().
     */
    public String formatCount(Number number) {
        char[] tokens = new char[]{' ', 'k', 'M', 'B', 'T', 'P', 'E'};

        // number of digits minus one
        double num = number.longValue();
        // log10(0) is -Infinity, which casts to Integer.MIN_VALUE, so 0 prints as "0". A negative
        // input gives NaN, which casts to 0, so it is printed plain.
        int count = (int)Math.floor(Math.log10(num));

        // determine the applicable token for the corresponding number
        int tier = count / 3;

        // if number is smaller than thousand OR it is too large without a token, return it as it is
        if (count < 3 || tier >= tokens.length) {
            DecimalFormat df = new DecimalFormat();
            return df.format(number.longValue());
        }

        // get the value for the divide by checking from the tier
        double divideValue = Math.pow(10, tier * 3);

        // divide the value
        num /= divideValue;

        DecimalFormat df = new DecimalFormat("#0.00");
        String result = df.format(num);

        // add the letter token from the tokens list using the corresponding tier
        return result + tokens[tier];
    }

}
