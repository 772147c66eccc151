/*
 * Stores a coin count and an id as integers in one private SharedPreferences file, through a
 * single editor created in the constructor and committed after each write.
 */
package sdm.apps.newtext;

import android.content.Context;
import android.content.SharedPreferences;

public final class CoinPrefs {

    Context context;
    int mode = Context.MODE_PRIVATE;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public CoinPrefs(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("Pre-Simple-Net", mode);
        editor = prefs.edit();
    }

    //Set Methods

    public final void setCoins(Integer coins) {
        editor.putInt("COINS", coins);
        // commit writes synchronously, so each setter blocks until the value is saved.
        editor.commit();
    }

    public final void setId(Integer id) {
        editor.putInt("id", id);
        editor.commit();
    }

    //Get Methods

    public final Integer getCoins() {
        // Returns 5 until a coin count has been stored.
        return prefs.getInt("COINS", 5);
    }
}
