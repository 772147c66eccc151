/*
 * Runs the app's main text-entry screen. The user types up to 30 letters, digits or spaces and
 * presses one of fifteen label buttons, and the upper-cased text goes to Preview together with
 * that button's current label. A press with at least 5 coins in coinStore spends 5. With fewer,
 * the press opens a dialog offering a rewarded video instead, and onRewarded later adds the
 * reward's amount back to coinStore. onCreate also keeps a launch counter in coinStore that drives
 * a review prompt and a share prompt, and wires an interstitial that the back key and a promo text
 * view try to show. The field rewardButton links the coin dialog built in onStart to the onLoaded
 * callback.
 */
package sdm.apps.newtext;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.c;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import com.google.android.gms.ads.i;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardListener;
import com.google.android.gms.internal.ads.ad;

/**
 * Silences deprecation warnings for every member of the class. The class extends c and implements
 * RewardListener, and onCreate registers this instance with rewardedAd, so the reward callbacks
 * near the end of the class run on this activity itself.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends c implements RewardListener {

	/**
	 * These three components are always used together as Color.rgb(colorRed, colorGreen,
	 * colorBlue) to tint dialog buttons. Nothing in the class assigns them again, so every such
	 * button shares one color. The share prompt for counts of 30 and over tints its buttons with
	 * its own literal components instead. An unready reward button gets 195 for all three
	 * components, which is a grey.
	 */
	private int colorRed = 0;
	private int colorGreen = 172;
	private int colorBlue = 193;
	/**
	 * Body text for the share prompt that onCreate shows once the launch counter reaches 30. The
	 * menu's share action sends the app_share string resource instead, so the two share paths send
	 * different text.
	 */
	private final String shareText = "Ever you imagine the possibility with colors that your eye can see?\n\n" +
			"Get Tintap today from Google Play Store: \n\n" +
			"https://play.google.com/store/apps/details?id=sdm.apps.tintap\n";

	/**
	 * Single source of the text for every label button. It is read fresh on each press, then
	 * upper-cased with Locale.ROOT and trimmed before any check, so what the user sees in the
	 * field can differ from what gets validated and sent.
	 */
	EditText inputText;
	/**
	 * charButton1 to charButton15 share one press behaviour, attached in onStart, and differ only
	 * in whose label is sent. emojiToggleButton swaps all fifteen labels between two fixed sets
	 * and never sends anything itself.
	 */
	Button charButton1, charButton2, charButton3, charButton4, charButton5, charButton6, charButton7, charButton8, charButton9, charButton10, charButton11, charButton12, charButton13, charButton14, charButton15, emojiToggleButton;
	/**
	 * Declared static, unlike the other views, and assigned from the layout in onCreate. Its click
	 * handler opens the dialog that promotes another app and may trigger the interstitial.
	 */
	static TextView tryTintapView;
	
	/**
	 * Holds the positive button of the last coin dialog. It stays null until the first such dialog
	 * is shown, which is why onLoaded checks it before use.
	 */
	private Button rewardButton;

	/**
	 * Backs both the coin balance and the launch counter, which is stored under the key id. It
	 * must be created before the counter is read and before any click handler or reward callback
	 * touches coins.
	 */
	CoinPrefs coinStore;

	/**
	 * Whitelist for the entered text, tested one character at a time after upper-casing, so
	 * lower-case input passes as well. The leading space lets words inside the text be separated.
	 * Spaces at either end are already removed by trim before this list is consulted.
	 */
	final String allowedChars = " ABCDEFGHIJKLMNOPQRSTUVWXYZ01234567890";

	/**
	 * Label-mode flag, compared only against the string "0". Any other value, including the
	 * initial "1", makes the next toggle press load the emoji set. The toggle text set in onCreate
	 * matches what the toggle handler gives it when it restores mode "1", so screen and flag agree
	 * from the start.
	 */
	String emojiMode = "1";

	/**
	 * For Displaying interstitial in AdMob
	 */

	private i interstitialAd;

		/**
	 * For Displaying Rewarded Ad
	 */

	com.google.android.gms.ads.reward.c rewardedAd;

	// MainActivity overriden Methods

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass setup has to run before setContentView and before every findViewById call
		// below.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setTitle("NewText");

		// Created first so that the launch counter read on the next line, and all later coin reads
		// and writes, go through one store.
		coinStore = new CoinPrefs(getApplicationContext());

		// onCreate runs again whenever Android recreates the activity, for example on rotation, so
		// the counter advances per creation and not strictly per app launch.
		Integer launchCount = coinStore.prefs.getInt("id", 1);

		// A stored 0 skips the whole prompt block on every later creation, and only the SHARE NOW
		// button below stores 0. Any other value moves through a cycle. Below 10 it is raised by
		// one per creation. From 10 to 19 the review prompt shows and the value is not raised.
		// From 20 to 29 it is raised again. At 30 or more the share prompt shows. For example, a
		// stored 9 becomes 10, and the next creation shows the review prompt.
		if (launchCount != 0) {
			if (launchCount >= 10) {
				// Inside 10 to 19 the count does not move, so the review prompt reappears on every
				// creation until one of its buttons writes a new value. Closing it with back or an
				// outside tap leaves the value as it was.
				if (launchCount < 20) {	
					// Uses the platform AlertDialog.Builder. The menu's rate dialog and the coin
					// dialogs use the b.a builder from the support package instead.
					Builder dialogBuilder = new Builder(this);
					dialogBuilder.setTitle("Do you love to use NewText?");
					dialogBuilder.setMessage("If Yes, Then show your love with review.");
					// REVIEW LATER stores 1 and restarts the cycle: creations reading 1 through 9
					// raise it to 10, and the one that reads 10 shows this prompt again.
					dialogBuilder.setNegativeButton("REVIEW LATER",new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							coinStore.setId(1);
							dialog.dismiss();
						}
					});
					// REVIEW NOW stores 20 before leaving for the store. Later creations therefore
					// count from 20 to 29 and lead to the share prompt, not another review prompt.
					dialogBuilder.setPositiveButton("REVIEW NOW",new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							coinStore.setId(20);
							// The market URI names this app's own package, taken at run time, so
							// the link follows whatever application id the build carries.
							Uri uri = Uri.parse("market://details?id="+ getApplicationContext().getPackageName());
							Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
							// NO_HISTORY keeps the store activity out of the back stack once it is
							// left. NEW_DOCUMENT together with MULTIPLE_TASK opens it as a
							// separate task instead of stacking it on this one.
							goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
									Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
									Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
							// When no installed app handles the market scheme, startActivity
							// throws ActivityNotFoundException, and the web page for the same
							// package is opened instead. That second startActivity call has no
							// handler of its own.
							try {
								startActivity(goToMarket);
							} catch (ActivityNotFoundException e) {
								startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" +
										getApplicationContext().getPackageName())));
							}
						}
					});
					// The buttons are fetched only after show, because an AlertDialog creates its
					// button views when it is first shown and getButton returns null before that.
					final AlertDialog dialog = dialogBuilder.create();
					dialog.show();
					// Both review buttons take the shared tint from the three color fields.
					dialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
					dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
				} else if (launchCount < 30) {
					// launchCount += 1 updates the local value and stores the incremented value. For
					// example, 25 is stored as 26.
					coinStore.setId(launchCount+=1);
				} else {
					// Reached for any stored value of 30 or more, including values larger than 30
					// written elsewhere.
					Builder dialogBuilder = new Builder(this);
					dialogBuilder.setTitle("Do you love to share NewText with others ?");
					dialogBuilder.setMessage("If Yes, Then show your love with sharing.");
					// SHARE LATER stores 20. Creations reading 20 through 29 then each add one,
					// and the creation that reads 30 shows this prompt again.
					dialogBuilder.setNegativeButton("SHARE LATER",new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							coinStore.setId(20);
							dialog.dismiss();
						}
					});
					dialogBuilder.setPositiveButton("SHARE NOW",new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// SHARE NOW stores 0, which the outer check treats as finished, so
							// neither prompt appears again while the key holds 0.
							coinStore.setId(0);
							// A plain-text ACTION_SEND carrying NewText as subject and the
							// shareText field as body, offered through a chooser so the user picks
							// the target app.
							Intent shareIntent = new Intent(
									Intent.ACTION_SEND);
							shareIntent.setType("text/plain");
							shareIntent.putExtra(Intent.EXTRA_SUBJECT,
									"NewText");
							shareIntent.putExtra(
									Intent.EXTRA_TEXT, shareText);
							// setFlags replaces the intent's whole flag set rather than adding to
							// it; here the only flag requests no transition animation.
							shareIntent
									.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
							// Wrapping the intent in createChooser shows the picker with the Share
							// Via title every time, instead of reusing a default target.
							startActivity(Intent.createChooser(shareIntent,"Share Via"));
						}
					});
					final AlertDialog dialog = dialogBuilder.create();
					dialog.show();
					// This prompt tints its buttons with literal components, not the colorRed,
					// colorGreen and colorBlue fields, so changing those fields leaves this dialog
					// unchanged.
					dialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(0, 176, 255));
					dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(0, 176, 255));
				}
			} else {
				// Stored values below 10 land here, including any negative value, and are raised
				// by one. The += also updates the local, though nothing after this point reads it.
				coinStore.setId(launchCount+=1);
			}
		}
	
		
		// Every lookup happens after setContentView. onStart later attaches handlers to these
		// fields, and onCreate always runs before onStart, so the fields are filled by then.
		inputText = findViewById(R.id.editText);
		charButton1 = findViewById(R.id.button1);
		charButton2 = findViewById(R.id.button2);
		charButton3 = findViewById(R.id.button3);
		charButton4 = findViewById(R.id.button4);
		charButton5 = findViewById(R.id.button5);
		charButton6 = findViewById(R.id.button6);
		charButton7 = findViewById(R.id.button7);
		charButton8 = findViewById(R.id.button8);
		charButton9 = findViewById(R.id.button9);
		charButton10 = findViewById(R.id.button10);
		charButton11 = findViewById(R.id.button11);
		charButton12 = findViewById(R.id.button12);
		charButton13 = findViewById(R.id.button13);
		charButton14 = findViewById(R.id.button14);
		charButton15 = findViewById(R.id.button15);
		
		// button16 in the layout is the label toggle, not a sixteenth label button, and it has no
		// coin or text logic.
		emojiToggleButton = findViewById(R.id.button16);
		
		tryTintapView = findViewById(R.id.textViewTryTintap);
		
		// The starting text is the same one the toggle handler sets when it switches back to the
		// symbol set. It is also charButton1's label in the emoji set, which the first toggle
		// press loads.
		emojiToggleButton.setText("\uD83D\uDE00");

		/**
		 * Initializing Interstitial Ad
		 */
		interstitialAd = new i(this);
		// interstitialAd is given the unit_id string resource here, once. The rewarded ad uses the
		// separate unit_id_video resource on every load.
		interstitialAd.a(getString(R.string.unit_id));
		
		/**
		 * Initializing Rewarded Ad
		 */
		rewardedAd = ad.a().a(this);
		// This registers the activity as the listener, so the reward callbacks below, such as
		// onRewarded and onLoaded, reach this class.
		rewardedAd.a((RewardListener) this);
		
		/**
		 * Load Rewarded Ad
		 */
		loadRewardedAd();
		
		/**
		 * Load Interstitial Ad
		 */
		loadInterstitialAd();

		 // The promo view's click handler relies on interstitialAd having been created above. When
		 // interstitialAd.a.a() is false, it calls loadInterstitialAd before building the dialog,
		 // so a request is already under way by the time USE LATER reaches showInterstitialAd.
		 tryTintapView.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (!interstitialAd.a.a()) {
			        		loadInterstitialAd();
			        	}
						Builder dialogBuilder = new Builder(MainActivity.this);
						dialogBuilder.setTitle("Introducing Tintap");
						dialogBuilder.setMessage("Ever you imagine the possibility with colors that your eye can see?");
						// USE LATER runs showInterstitialAd and then dismisses. USE NOW only opens
						// the store, so the interstitial is tied to the later choice alone.
						dialogBuilder.setNegativeButton("USE LATER",new OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								showInterstitialAd();
								dialog.dismiss();
							}
						});
						dialogBuilder.setPositiveButton("USE NOW",new OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// These URIs name a fixed package rather than this app's own. The
								// flags and the web fallback work as in the review prompt.
								Uri uri = Uri.parse("market://details?id=sdm.apps.tintap");
								Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,uri);
								myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
										Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
										Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
								try {
									startActivity(myAppLinkToMarket);
								} catch (ActivityNotFoundException e) {
									startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=sdm.apps.tintap")));
								}
							}
						});
						// As with the other AlertDialogs, the buttons are tinted only after show,
						// when they exist.
						final AlertDialog dialog = dialogBuilder.create();
						dialog.show();
						dialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
						dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
					}
				});
		
	}  // MainActivity onCreate closed.


	/**
	 * Returning true lets the inflated main menu be displayed; its items are handled in
	 * onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * rewardedAd.c receives this activity before super.onDestroy runs. onPause and onResume follow
	 * the same pattern with a and b. rewardedAd is first assigned in onCreate, which precedes all
	 * three lifecycle calls, so none of them finds it null.
	 */
	@Override
	public void onDestroy() {
		/**
		 * Call for Rewarded Ad
		 */
		rewardedAd.c(this);
		super.onDestroy();
	}
	
	/**
	 * The about item starts the About activity and returns true. Share and rate do their work and
	 * then fall through to super.onOptionsItemSelected, whose result is returned. Any other item
	 * goes straight to super.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_about) {
			startActivity(new Intent(this, About.class));
			return true;
		}
		// This share takes its body, MIME type and chooser title from string resources, not from
		// the shareText field used by the launch-counter prompt.
		if (id == R.id.action_share) {
		    final Intent intent = new Intent();
		    intent.setAction(Intent.ACTION_SEND);
		    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share));
		    intent.setType(getString(R.string.text_plain));
		    startActivity(Intent.createChooser(intent, getString(R.string.share_with)));
		} else if (id == R.id.action_rate) {

	            // Built with the b.a builder from the support package. The listener passed to b
	            // only dismisses, and the one passed to a opens the store.
	            android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(this);
	            dialogBuilder.a();
	            dialogBuilder.b();
	            dialogBuilder.b(new OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
	            dialogBuilder.a(new OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// FLAG_ACTIVITY_NEW_DOCUMENT only exists from LOLLIPOP on, so the flagged
						// intent is built only on those releases. Older ones take the else branch,
						// which builds the plain intent.
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        {
                            // The URI is the market string resource with this app's package
                            // appended. If no app handles it, the play_store resource with the
                            // same package is opened instead.
                            Uri uri = Uri.parse(getString(R.string.market) +
                                    getApplicationContext().getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store) +
                                        getApplicationContext().getPackageName())));
                            }
                        }

                        else {
                            // Same URI and web fallback as the branch above, but without the three
                            // flags.
                            @SuppressWarnings("deprecation")
                            Uri uri = Uri.parse(getString(R.string.market) +
                                    getApplicationContext().getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store) +
                                        getApplicationContext().getPackageName())));
                            }
                        }
					}
				});
	            // dialogBuilder.c() produces the dialog. Its buttons are read through dialog.a
	            // after show, in the same order the AlertDialogs in this class follow.
	            android.support.v7.app.b dialog = dialogBuilder.c();

	            dialog.show();
	            dialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
	            dialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
	    }

		return super.onOptionsItemSelected(item);
	}

	/**
	 * rewardedAd.a receives the activity as a Context before super.onPause. The cast sets the
	 * argument's static type to Context, unlike the RewardListener cast in onCreate, because this
	 * activity is both.
	 */
	@Override
	public void onPause() {
		/**
		 * Call for Rewarded Ad
		 */
		rewardedAd.a((Context)this);
		super.onPause();
	}

	/**
	 * rewardedAd.b receives the activity before super.onResume, matching the pattern of onPause
	 * and onDestroy.
	 */
	@Override
	public void onResume() {
		/**
		 * Call for Rewarded Ad
		 */
		rewardedAd.b(this);
		super.onResume();
	}

	/**
	 * All label handlers are attached here instead of in onCreate, so every onStart, including a
	 * return from Preview, sets them again. setOnClickListener replaces the previous listener, so
	 * a button never ends up with two.
	 */
	@Override
	public void onStart() {
		super.onStart();

		// All fifteen label handlers share this flow. Each reads the text and its own current
		// label, then either spends 5 coins and validates, or opens the coin dialog and stops. The
		// label is read at press time, so it depends on emojiMode: after a toggle, the emoji label
		// is what Preview receives as charText.
		charButton1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                // Upper-casing with Locale.ROOT gives the same result whatever the device
                // language, so lower-case input maps onto the upper-case whitelist the same way
                // everywhere. trim then drops whitespace at both ends before the length limit is
                // measured.
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton1.getText().toString();
                
                // With 7 coins, a press stores 2 and goes on to validate. The next press finds 2,
                // below 5, and opens the coin dialog instead. The deduction comes before any text
                // check, so a press that ends in an error toast has still spent its 5 coins.
                int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		// loadRewardedAd runs when rewardedAd.a() is false, before the dialog and its
            		// buttons exist, so the request starts as early as possible.
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	// The title goes through a(...). The other strings and both listeners are
                	// written straight into fields of dialogBuilder.a, and all of them must be set
                	// before c() builds the dialog.
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    // This listener starts a load when rewardedAd.a() is false and then dismisses.
                    // It is the only one of the two listeners that dismisses.
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    // This listener calls rewardedAd.b() when rewardedAd.a() is true and otherwise
                    // starts another load. It never dismisses the dialog itself.
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    // The field keeps the positive button of the most recently shown coin dialog.
                    // onLoaded re-enables and restyles this same button, so showing another coin dialog
                    // redirects it.
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    // The button starts disabled and grey when rewardedAd.a() is false here. It is
                    // only enabled again by onLoaded or by reopening the dialog.
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    // Setting noCoins skips every text check below, so with too few coins the
                    // typed text is neither validated nor sent.
                    noCoins = true;
            	}
            	
            	if (noCoins == false) {
            	
	                // Empty means empty after trim, so input made only of spaces, tabs or newlines
	                // gets this toast too, after 5 coins were taken.
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    // A character counts only if allowedChars contains it, so any other
	                    // character leaves countedLength below searchLength. For "HI 2", all four
	                    // characters count, 4 equals 4, and Preview opens. For "HI!", 2 of 3 count
	                    // and the text-only toast appears.
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    // The split result holds one element per character, with no leading
	                    // empty string, so "AB" splits to "A", "B" and counts 2, the length. Any
	                    // character outside allowedChars leaves the count short, and the text is
	                    // rejected.
	                    if(countedLength == searchLength) {
	                        // Preview receives the validated upper-case text under sendText and
	                        // the pressed button's label under charText. Both keys must match what
	                        // Preview reads.
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        // Shown when at least one character falls outside allowedChars, after
	                        // the 5 coins are already gone.
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    // Shown for 31 or more characters after trim and upper-casing.
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
		
		// Same flow as charButton1's handler, but sending charButton2's label. For example, with 5
		// coins and text "a1", the press stores 0, the text becomes "A1", both characters pass,
		// and Preview opens. The next press finds 0 and gets the coin dialog.
		charButton2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton2.getText().toString();
                
                int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    // From this moment onLoaded acts on this dialog's positive button, and no
                    // longer on one from any earlier coin dialog.
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    noCoins = true;
            	}
            	
            	if (noCoins == false) {
            	
	                // Empty text still costs the 5 coins deducted above, because this check runs
	                // only after the deduction.
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });

		// charButton3's copy of the label flow. For example, "hello world" upper-cases to "HELLO
		// WORLD", which is 11 characters including the inner space. allowedChars contains the
		// space, so all 11 count and Preview opens.
		charButton3.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton3.getText().toString();
                

            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    noCoins = true;
            	}
            	
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    // split gives one string per character, and contains tests each against
	                    // the whitelist. A digit such as "7" passes because every digit from 0 to
	                    // 9 is listed.
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
		
		// charButton4's copy. For example, 4 coins is below 5, so nothing is deducted, the coin
		// dialog opens, and the typed text stays unchecked until the balance reaches 5.
		charButton4.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton4.getText().toString();
                
            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	// A balance of exactly 5 passes this test and is left at 0.
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    noCoins = true;
            	}
				
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
        
        // charButton5's copy. For example, input "  go  " trims to "GO" with length 2, so spaces
        // at the ends never count toward the 30-character limit.
        charButton5.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton5.getText().toString();

            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    // Once this flag is set, nothing further happens in this press. The dialog is
                    // the only result, and the coin balance is unchanged.
                    noCoins = true;
            	}
				
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });


		// charButton6's copy. After the toggle has restored the symbol set, this button's label is
		// "()", and that whole two-character string travels to Preview as charText.
		charButton6.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton6.getText().toString();
                
            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    // Unlike the deduction branch, this path leaves coinStore untouched; only a
                    // reward can raise the balance enough for a later press.
                    noCoins = true;
            	}
            	
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
		
		// charButton7's copy. For example, "A-B" has length 3, but "-" is not in allowedChars, so
		// the count is 2. The text-only toast appears, and the 5 coins are already spent.
		charButton7.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton7.getText().toString();
                
            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    // When rewardedAd.a() is false at show time, the button stays disabled here
                    // until onLoaded runs or a fresh coin dialog finds rewardedAd.a() true.
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    noCoins = true;
            	}
            	
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });	

		// charButton8's copy. For example, exactly 30 accepted characters pass the length test and
		// open Preview, while 31 characters hit the length toast whatever they contain.
		charButton8.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton8.getText().toString();
                
            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    noCoins = true;
            	}
			
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
		
		// charButton9's copy. When rewardedAd.a() is already true as the coin dialog appears, the
		// positive button is enabled, tinted and relabelled at once, without waiting for onLoaded.
		charButton9.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton9.getText().toString();
                
            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    // Marks the press as handled by the coin dialog, so the validation block below
                    // is skipped entirely.
                    noCoins = true;
            	}
            	
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
		
		// charButton10's copy. For example, lower-case "abc" becomes "ABC" before counting, so it
		// passes even though allowedChars has no lower-case letters.
		charButton10.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton10.getText().toString();
                
                int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    // Only the last coin dialog shown, from this or any other handler, can be
                    // enabled later by onLoaded.
                    noCoins = true;
            	}
            	
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });

		// charButton11's copy. For example, trim removes whitespace only at the ends, so "A", a
		// tab and "B" keeps the inner tab. The tab is not in allowedChars, so the text-only toast
		// follows.
		charButton11.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton11.getText().toString();
                
            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    noCoins = true;
            	}
            	
            	// The text checks run only on the path where 5 coins were just deducted.
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
		
		// charButton12's copy. For example, "hi" followed by a newline trims to "HI", so a
		// trailing line break typed in the field does not cause a rejection.
		charButton12.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton12.getText().toString();
                
            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    noCoins = true;
            	}
            	
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    // Equal counts mean every character was found in allowedChars, because
	                    // countedLength can never exceed searchLength.
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
		
		// charButton13's copy. In emoji mode its label is an emoji written as a surrogate pair,
		// and that label is what charText carries. The text checks are the same in both modes.
		charButton13.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton13.getText().toString();
                
            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    noCoins = true;
            	}
            	
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    // Only the entered text is checked against allowedChars. The button label
	                    // is sent as it is, whichever set is showing.
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
		
		// charButton14's copy. For example, the single character "0" has length 1, is in
		// allowedChars, and is accepted.
		charButton14.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton14.getText().toString();
                
            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    noCoins = true;
            	}
            	
            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
        
        // charButton15's copy. Its background also changes with the toggle, but the handler reads
        // only its label and ignores the background.
        charButton15.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
                String getText = inputText.getText().toString().toUpperCase(Locale.ROOT).trim();
                String getCharText = charButton15.getText().toString();
                
            	int coins = coinStore.getCoins();
            	boolean noCoins = false;
            	if (coins >= 5) {
            		coinStore.setCoins(coinStore.getCoins() - 5);
            	} else {
            		if (!rewardedAd.a()) {
                		loadRewardedAd();
                	}
                	android.support.v7.app.b.a dialogBuilder = new android.support.v7.app.b.a(MainActivity.this);
                    dialogBuilder.a("Get Coins !");
                    dialogBuilder.a.h = "Watch rewarded video ad to receive 10 coins.";
                    dialogBuilder.a.l = "Cancle";
                    dialogBuilder.a.n = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (!rewardedAd.a()) {
				        		loadRewardedAd();
				        	}
							dialog.dismiss();
						}
					};
                    dialogBuilder.a.i = "Please Wait";
                    dialogBuilder.a.k = new OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (rewardedAd.a()) {
			            		rewardedAd.b();
			            	} else {
			            		loadRewardedAd();
			            	}
						}
					};
                    final android.support.v7.app.b alertDialog = dialogBuilder.c();
                    alertDialog.show();
                    alertDialog.a(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                    rewardButton = alertDialog.a(Dialog.BUTTON_POSITIVE);
                    if (!rewardedAd.a()) {
                		alertDialog.a(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(195, 195, 195));
                        rewardButton.setEnabled(false);
                	} else {
                		rewardButton.setEnabled(true);
                		rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
                		rewardButton.setText("Watch Reward Video Ad");
                	}
                    noCoins = true;
            	}

            	if (noCoins == false) {
            	
	                if (getText.equals("")) {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text, Toast.LENGTH_LONG).show();
	                } else if (getText.length() <= 30 && getText.length() > 0) {
	                    int searchLength = getText.length();
	                    int countedLength = 0;
	                    String [] charArray = getText.split("");
	                    for (String character : charArray) {
	                        if (allowedChars.contains(character)) {
	                            countedLength++;
	                        }
	                    }
	                    if(countedLength == searchLength) {
	                        Intent i = new Intent(MainActivity.this, Preview.class);
	                        i.putExtra("sendText", getText);
	                        i.putExtra("charText", getCharText);
	                        startActivity(i);
	                    } else {
	                        Toast.makeText(MainActivity.this, R.string.please_enter_text_only, Toast.LENGTH_LONG).show();
	                    }
	                } else {
	                    Toast.makeText(MainActivity.this, R.string.please_enter_text_length, Toast.LENGTH_LONG).show();
	                }
                
                }
            }
        });
        
        // Flips all fifteen labels and the toggle's own text between two fixed sets, using
        // emojiMode to know which set is showing. Only the labels change, and the label handlers
        // pick up whichever label is current when pressed.
        emojiToggleButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if (emojiMode.equals("0")) {
					// charButton15 is the only button whose background is swapped as well:
					// rounded_btn_clr goes with the symbol set and rounded_btn with the emoji set.
					charButton15.setBackgroundResource(R.drawable.rounded_btn_clr);
					emojiMode = "1";
					// Symbol labels. Seven of them are two characters long, and Preview receives
					// the full label string either way.
					charButton1.setText("#");
					charButton2.setText("%");
					charButton3.setText("o");
					charButton4.setText("~");
					charButton5.setText("&");
					charButton6.setText("()");
					charButton7.setText("+");
					charButton8.setText("}{");
					charButton9.setText("||");
					charButton10.setText("{}");
					charButton11.setText("[]");
					charButton12.setText("<");
					charButton13.setText("][");
					charButton14.setText(")(");
					charButton15.setText("\u00B6");
					// In symbol mode the toggle shows charButton1's label from the emoji set, the
					// set its next press loads.
					emojiToggleButton.setText("\uD83D\uDE00");
				} else {
					// Reached for any emojiMode other than "0", including the initial "1", so the
					// first toggle press shows the emoji set.
					charButton15.setBackgroundResource(R.drawable.rounded_btn);
					emojiMode = "0";
					// Each emoji label is written as a UTF-16 surrogate pair, so as a Java String
					// each one is two chars long.
					charButton1.setText("\uD83D\uDE00");
					charButton2.setText("\uD83D\uDE0A");
					charButton3.setText("\uD83D\uDE0D");
					charButton4.setText("\uD83D\uDC80");
					charButton5.setText("\uD83D\uDC7B");
					charButton6.setText("\uD83D\uDC8B");
					charButton7.setText("\uD83C\uDF6C");
					charButton8.setText("\uD83D\uDC35");
					charButton9.setText("\uD83D\uDCA5");
					charButton10.setText("\uD83D\uDD25");
					charButton11.setText("\uD83C\uDF88");
					charButton12.setText("\uD83D\uDC93");
					charButton13.setText("\uD83D\uDC94");
					charButton14.setText("\uD83C\uDF82");
					charButton15.setText("\uD83C\uDF81");
					// In emoji mode the toggle shows "#", which is charButton1's label from the
					// symbol set that its next press restores.
					emojiToggleButton.setText("#");
				}
			}
		});

	}
	
	/**
	 * Package-private and final. It is called from onCreate, and from the label handlers and coin
	 * dialogs whenever rewardedAd.a() is false. Each call passes the unit_id_video string resource
	 * and a freshly built object from new d.a().a().
	 */
	final void loadRewardedAd() {
        rewardedAd.a(getString(R.string.unit_id_video), new com.google.android.gms.ads.d.a().a());
    }
	
	/**
	 * Takes no unit string, since onCreate handed the unit_id resource to interstitialAd once.
	 * Each call passes a freshly built object from d.a.
	 */
	private void loadInterstitialAd() {
        interstitialAd.a(new com.google.android.gms.ads.d.a().a());
    }

	/**
	 * Used by the back key and by the USE LATER button. interstitialAd.a() runs only when
	 * interstitialAd.a.a() is true. Otherwise a new load starts and nothing is shown on this call.
	 */
	private void showInterstitialAd() {
        if (interstitialAd.a.a()) {
        	interstitialAd.a();
        } else {
        	loadInterstitialAd();
        }
	}

	/**
	 * Adds whatever amount the reward item carries, not a fixed 10, then reports the new total
	 * read back from coinStore. For example, with 3 coins and an amount of 10, it stores 13 and
	 * the toast reports 13. A total of 13 allows two more label presses.
	 */
	@Override
	public final void onRewarded(RewardItem rewardItem) {
		coinStore.setCoins(coinStore.getCoins() + rewardItem.getAmount());
		Toast.makeText(this, "Congratulations you get " + rewardItem.getAmount() + " coins. Now you have total " + coinStore.getCoins() + " coins.", Toast.LENGTH_LONG).show();
	}

	/**
	 * Empty. A failed load leaves rewardButton as it was, so a button shown disabled stays
	 * disabled until a later onLoaded or a new coin dialog.
	 */
	@Override
	public final void onLoadFailed(int code) {
		
	}

	/**
	 * Empty. Closing the video neither reloads nor changes coins, so the next load starts only
	 * when a handler or dialog button finds rewardedAd.a() false.
	 */
	@Override
	public final void onClosed() {

	}

	/**
	 * Empty. Coins are credited only in onRewarded, so completion alone changes nothing here.
	 */
	@Override
	public final void onCompleted() {

	}

	/**
	 * rewardButton is only assigned when a coin dialog is shown, so a load that completes before
	 * any coin dialog changes nothing.
	 */
	@Override
	public final void onLoaded() {
		if (rewardButton == null) {
			return;
		}
		// Gives the button the same enabled state, tint and text that a coin dialog applies when
		// rewardedAd.a() is already true at show time, so both paths end in the same look.
		rewardButton.setEnabled(true);
        rewardButton.setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
        rewardButton.setText("Watch Reward Video Ad");
	}

	/**
	 * Empty. Leaving the app from the ad has no effect on coins or dialogs here.
	 */
	@Override
	public final void onLeftApplication() {

	}

	/**
	 * Empty. Opening the ad changes no state in this class.
	 */
	@Override
	public final void onOpened() {

	}

	/**
	 * Empty. Starting playback changes no state in this class.
	 */
	@Override
	public final void onStarted() {

	}

	/**
	 * Overriding MainActivity onBackPressed.
	 */

	@Override
	public void onBackPressed() {
		
		/**
		 * Call for Interstitial Ad
		 */
		
        showInterstitialAd();
		
		
		// super.onBackPressed is never called, so the back key never finishes the activity
		// directly, and only the yes button does. showInterstitialAd runs first on every back
		// press, before this exit dialog is built.
		Builder dialogBuilder = new Builder(this);
		dialogBuilder.setTitle(R.string.do_exit);
		dialogBuilder.setMessage(R.string.want_exit);
		dialogBuilder.setNegativeButton(R.string.no,new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// finish closes only this activity. Choosing no merely dismisses, and the next back press
		// repeats both the interstitial attempt and this dialog.
		dialogBuilder.setPositiveButton(R.string.yes,new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				MainActivity.this.finish();
			}
		});
		final AlertDialog dialog = dialogBuilder.create();
		dialog.show();
		// Tinted after show, as in the other AlertDialogs, because the buttons exist only once the
		// dialog has been shown.
		dialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
		dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(Color.rgb(colorRed, colorGreen, colorBlue));
	}

}
