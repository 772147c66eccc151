/*
 * Renders text passed in the starting Intent in one of three styles and shows it in a TextView.
 * The first style is a vertical column of seven-row block letters drawn with a chosen character.
 * The second is the same, but with letter widths picked per style character. The third is a
 * one-line string in which each letter becomes a symbol. onCreate reads the "sendText" and
 * "charText" extras, decides the style from charText, builds the result with toAsciiArt,
 * toSymbolText or an inline loop, and stores it in previewResult, which the share button reads
 * later. The options menu opens About, shares a fixed app message, or shows a dialog that links to
 * the app's store page.
 */
package sdm.apps.newtext;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.a;
import android.support.v7.app.b;
import android.support.v7.app.c;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Keeps all state in instance fields: the two views, the Intent input, the last rendered result,
 * and the glyph patterns that every rendering path reads directly.
 */
public class Preview extends c {

    /**
     * Receives the rendered result. It is looked up in onCreate after setContentView, so it is
     * null before that point.
     */
    TextView previewText;
    /**
     * Tappable area whose click listener, registered at the end of onCreate, shares previewResult.
     */
    LinearLayout shareLayout;
    /**
     * Extras of the starting Intent. They are null when the Intent carried none, in which case
     * nothing is rendered.
     */
    Bundle extras;
    /**
     * Style characters that select the width-adjusted block letters. onCreate tests membership
     * with String.contains, which is a substring test. Single characters such as "%" and pairs
     * such as "()", "||" or "<>" all match. "><" does not appear as a run here, so it takes the
     * fixed-width path.
     */
    String styleChars = "#%o~&()+=||{}[]<>)(}{][";

    /**
     * Text last rendered in onCreate and the only text the share button sends. It stays "" when no
     * extras arrived or the block-letter input held no character with a pattern.
     */
    String previewResult = "";
    /**
     * Raw text from the "sendText" extra. Every rendering path upper-cases it before matching
     * characters.
     */
    String sendText = "";
    /**
     * Value of the "charText" extra. It both chooses the rendering style and, in the block-letter
     * paths, replaces every '#' in the patterns.
     */
    String charText = "";

    /**
     * Patterns for A. Each pattern in this class is seven rows joined by "\n", with '#' marking
     * where the chosen character goes and no trailing newline, so callers append the line breaks.
     * glyphA serves toAsciiArt. The four Alt variants serve the style-character branch of
     * onCreate, and the gap between their side strokes shrinks by one space from AltOne to
     * AltFour.
     */
    String glyphAAltOne = "#######\n#             #\n#             #\n#######\n#             #\n#             #\n#             #";
    String glyphA = "#####\n#               #\n#               #\n#####\n#               #\n#               #\n#               #";
    String glyphAAltTwo = "#######\n#            #\n#            #\n#######\n#            #\n#            #\n#            #";
    String glyphAAltThree = "#######\n#           #\n#           #\n#######\n#           #\n#           #\n#           #";
    String glyphAAltFour = "#######\n#          #\n#          #\n#######\n#          #\n#          #\n#          #";

    /**
     * B is split the same way as A: glyphB goes to toAsciiArt, and the four Alt variants, with
     * narrowing inner gaps, go to the style branch.
     */
    String glyphBAltOne = "######\n#             #\n#             #\n######\n#             #\n#             #\n######";
    String glyphB = "####\n#              #\n#              #\n####\n#              #\n#              #\n####";
    String glyphBAltTwo = "######\n#            #\n#            #\n######\n#            #\n#            #\n######";
    String glyphBAltThree = "######\n#           #\n#           #\n######\n#           #\n#           #\n######";
    String glyphBAltFour = "######\n#          #\n#          #\n######\n#          #\n#          #\n######";

    /**
     * Used only by the style-character branch, for input C.
     */
    String glyphC = "#######\n#             \n#             \n#\n#             \n#             \n#######";

    /**
     * toAsciiArt appends this pattern when it meets the letter C.
     */
    String glyphD = "#####\n#             \n#             \n#\n#             \n#             \n#####";

    /**
     * D patterns. glyphDStd is what toAsciiArt draws for D, and the Alt variants are chosen per
     * style character in onCreate. Their middle rows begin with a space before the '#'.
     */
    String glyphDAltOne = "#######\n #             #\n #              #\n #              #\n #              #\n #             #\n#######";
    String glyphDStd = "####\n #             #\n #              #\n #              #\n #              #\n #             #\n####";
    String glyphDAltTwo = "#######\n #            #\n #             #\n #             #\n #             #\n #            #\n#######";
    String glyphDAltThree = "#######\n #           #\n #            #\n #            #\n #            #\n #           #\n#######";
    String glyphDAltFour = "#######\n #          #\n #           #\n #           #\n #           #\n #          #\n#######";

    String glyphE = "#######\n#             \n#             \n#######\n#             \n#             \n#######";

    String glyphEStd = "#####\n#             \n#             \n#####\n#             \n#             \n#####";

    String glyphF = "#######\n#             \n#             \n#######\n#             \n#             \n#";

    String glyphFStd = "#####\n#             \n#             \n#####\n#             \n#             \n#";

    String glyphG = "#######\n#             \n#             \n#        ###\n#             #\n#             #\n#######";

    String glyphGStd = "#####\n#             \n#             \n#          ##\n#               #\n#               #\n#####";

    /**
     * H patterns are split like A: glyphH goes to toAsciiArt, and the Alt variants go to the style
     * branch.
     */
    String glyphHAltOne = "#             #\n#             #\n#             #\n#######\n#             #\n#             #\n#             #";
    String glyphH = "#               #\n#               #\n#               #\n#####\n#               #\n#               #\n#               #";
    String glyphHAltTwo = "#            #\n#            #\n#            #\n#######\n#            #\n#            #\n#            #";
    String glyphHAltThree = "#           #\n#           #\n#           #\n#######\n#           #\n#           #\n#           #";
    String glyphHAltFour = "#          #\n#          #\n#          #\n#######\n#          #\n#          #\n#          #";

    String glyphI = "#######\n        #             \n        #             \n        # \n        #             \n        #             \n#######";
    String glyphIStd = "#####\n          #             \n          #             \n          # \n          #             \n          #             \n#####";

    String glyphJ = "#######\n        #             \n        #             \n        # \n        #             \n        #             \n####";
    String glyphJStd =  "#####\n          #             \n          #             \n          # \n          #             \n          #             \n  ##";

    /**
     * glyphK and glyphKStd hold the same string, so both paths draw an identical K.
     */
    String glyphK = "#             #\n#          #\n#     #\n##\n#     #\n#          #\n#             #";
    String glyphKStd = "#             #\n#          #\n#     #\n##\n#     #\n#          #\n#             #";

    String glyphL = "#             \n#             \n#             \n#\n#             \n#             \n#######";
    String glyphLStd = "#             \n#             \n#             \n#\n#             \n#             \n#####";

    String glyphM = "#               #\n#  #      #  #\n#    #  #    #\n#      #      #\n#      #      #\n#               #\n#               #";
    String glyphMStd = "#                #\n##      ##\n#  #  #  #\n#      #     #\n#      #     #\n#                #\n#                #";

    String glyphN = "#             #\n##          #\n#  #        #\n#    #      #\n#       #   #\n#          ##\n#             #";
    String glyphNStd = "#               #\n##          #\n#  #        #\n#    #      #\n#       #   #\n#          ##\n#               #";

    /**
     * O patterns are split like A. The first row of each carries trailing spaces, which are copied
     * into the output unchanged.
     */
    String glyphOAltOne = "#######             \n#             #\n#             #\n#             #\n#             #\n#             #\n#######";
    String glyphO = "#####             \n#               #\n#               #\n#               #\n#               #\n#               #\n#####";
    String glyphOAltTwo = "#######             \n#            #\n#            #\n#            #\n#            #\n#            #\n#######";
    String glyphOAltThree = "#######             \n#           #\n#           #\n#           #\n#           #\n#           #\n#######";
    String glyphOAltFour = "#######             \n#          #\n#          #\n#          #\n#          #\n#          #\n#######";

    String glyphP = "#######\n#              #\n#              #\n#######\n#             \n#             \n#";

    String glyphPStd = "#####\n#                #\n#                #\n#####\n#             \n#             \n#";

    String glyphQ = "#######             \n#             #\n#             #\n#             #\n#        #   #\n#           ##\n#######";
    String glyphQStd = "#####             \n#               #\n#               #\n#               #\n#       #   #\n#          ##\n#####";

    /**
     * R patterns are split like A: glyphR goes to toAsciiArt, and the Alt variants go to the style
     * branch.
     */
    String glyphRAltOne = "######\n#             #\n#             #\n######\n#             #\n#             #\n#             #";
    String glyphR = "#####\n#                 #\n#                 #\n#####\n#                 #\n#                 #\n#                 #";
    String glyphRAltTwo = "######\n#            #\n#            #\n######\n#            #\n#            #\n#            #";
    String glyphRAltThree = "######\n#           #\n#           #\n######\n#           #\n#           #\n#           #";
    String glyphRAltFour = "######\n#          #\n#          #\n######\n#          #\n#          #\n#          #";

    /**
     * S patterns are split like A. Rows five and six hold only the lower-right stroke, and its
     * indent drops by one space at each step from AltOne to AltFour.
     */
    String glyphSAltOne = "#######\n#             \n#             \n#######\n               #\n               #\n#######";
    String glyphS = "#####\n#             \n#             \n#####\n                     #\n                     #\n#####";
    String glyphSAltTwo = "#######\n#             \n#             \n#######\n              #\n              #\n#######";
    String glyphSAltThree = "#######\n#             \n#             \n#######\n             #\n             #\n#######";
    String glyphSAltFour = "#######\n#             \n#             \n#######\n            #\n            #\n#######";

    String glyphT = "#######\n        #             \n        #             \n        # \n        #             \n        #             \n        #";
    String glyphTStd = "#####\n          #             \n          #             \n          # \n          #             \n          #             \n          #";

    /**
     * U patterns are split like A. glyphU closes with an indented four-mark bottom row instead of
     * a full bar.
     */
    String glyphUAltOne = "#             #             \n#             #\n#             #\n#             #\n#             #\n#             #\n#######";
    String glyphU = "#               #             \n#               #\n#               #\n#               #\n#               #\n#               #\n  ####";
    String glyphUAltTwo = "#            #             \n#            #\n#            #\n#            #\n#            #\n#            #\n#######";
    String glyphUAltThree = "#           #             \n#           #\n#           #\n#           #\n#           #\n#           #\n#######";
    String glyphUAltFour = "#          #             \n#          #\n#          #\n#          #\n#          #\n#          #\n#######";

    String glyphV = "#             #             \n#             #\n#             #\n#             # \n   #       #\n     #   # \n       #";
    String glyphVStd = "#               #             \n#               #\n#               #\n#               # \n   #         #\n     #     # \n          #";

    String glyphW = "#             #\n#             #\n#             #\n#      #     #\n#    # #   #\n# #      # #\n#             #";
    String glyphWStd = "#                #\n#                #\n#      #     #\n#      #     #\n#  #  #  #\n##      ##\n#                #";

    String glyphX = "#         # \n  #    # \n   #  # \n     # \n   #  # \n  #    # \n#         #";
    String glyphXStd = "#               # \n    #        # \n       #  # \n          # \n       #  # \n    #        # \n#               #";

    String glyphY = "#               #\n    #      #  \n      #  #    \n        #      \n        #      \n        #       \n        #";
    String glyphYStd = "#                 #\n    #        #  \n      #    #    \n           #      \n           #      \n           #       \n           #";

    String glyphZ = "####### \n           # \n         # \n       # \n     #   \n   #     \n#######";
    String glyphZStd = "##### \n                   # \n               # \n         # \n     #   \n #     \n#####";

    /**
     * Digit patterns for the style-character branch. Digits have no per-character width variants,
     * so every style character gets these shapes.
     */
    String glyph0 = "#######\n#             #             \n#             #\n#             #\n#             #\n#             #\n#######";
    String glyph1 = "####\n        #             \n        #             \n        # \n        #             \n        #             \n#######";
    String glyph2 = "#######\n               #\n               #\n#######\n#             \n#             \n#######";
    String glyph3 = "#######\n               #\n               #\n#######\n               #\n               #\n#######";
    String glyph4 = "#             #\n#             #\n#             #\n#######\n               #\n               #\n               #";
    String glyph5 = "#######\n#             \n#             \n#######\n                #\n#             #\n  ######";
    String glyph6 = "#######\n#             \n#             \n#######\n#             #\n#             #\n#######";
    String glyph7 = "####### \n           # \n         # \n       # \n     #   \n   #     \n#";
    String glyph8 = "#######\n#             #             \n#             #\n#######\n#             #\n#             #\n#######";
    String glyph9 = "#######\n#             #             \n#             #\n#######\n               #\n               #\n#######";

    /**
     * Narrower digit patterns, used by toAsciiArt.
     */
    String glyph0Std = "####\n#           #             \n#           #\n#           #\n#           #\n#           #\n####";
    String glyph1Std = "##\n        #             \n        #             \n        # \n        #             \n        #             \n####";
    String glyph2Std = "####\n               #\n               #\n####\n#             \n#             \n####";
    String glyph3Std = "####\n               #\n               #\n####\n               #\n               #\n####";
    String glyph4Std = "#           #\n#           #\n#           #\n####\n               #\n               #\n               #";
    String glyph5Std = "####\n#             \n#             \n####\n                #\n#             #\n  ####";
    String glyph6Std = "####\n#             \n#             \n####\n#             #\n#             #\n####";
    String glyph7Std = "#### \n           # \n         # \n       # \n     #   \n   #     \n#";
    String glyph8Std = "####\n#           #             \n#           #\n####\n#           #\n#           #\n####";
    String glyph9Std = "####\n#           #             \n#           #\n####\n               #\n               #\n####";

    /**
     * Calls finish() on this screen and returns true. It changes no other state.
     */
    @Override
    public final boolean l_() {
        finish();
        return true;
    }

    /**
     * Builds fixed-spacing block letters. Each character of the upper-cased input is matched
     * against space, A–Z and 0–9, and its pattern is appended with every '#' replaced by
     * charInput. Letters stack vertically rather than side by side. Characters with no branch,
     * such as punctuation, add nothing, so "A!" renders the same as "A".
     */
    private String toAsciiArt(final String textInput, final String charInput) {

        // Locale.ROOT keeps the case mapping independent of the device language, so "i" always
        // becomes "I". Some characters expand: "ß" becomes "SS" and then draws two S patterns.
        String strInputUpper = textInput.toUpperCase(Locale.ROOT); // * SHOUTING ALL CAPS *
        String sendTextOut = "";
        // Splitting on the empty regex yields the text as single-character strings. Any empty
        // element matches no branch below and is skipped.
        String[] letterSplit = strInputUpper.split("");

        for (int StringByteIndex = 0; StringByteIndex < letterSplit.length; StringByteIndex++) {

            // A space adds three line breaks on top of the two that end the previous glyph. Words
            // are therefore separated by four blank lines, while letters are separated by one.
            if (letterSplit[StringByteIndex].equals(" ")) {

                sendTextOut = sendTextOut + "\n\n\n";

            } else if (letterSplit[StringByteIndex].equals("A")) {

                // replaceAll reads "#" as a regex and charInput as a replacement string, in which
                // '$' and '\' have special meaning. The "\n\n" closes the glyph's last row and
                // leaves one blank line. Example: "AB" with "*" gives the A pattern in stars, a
                // blank line, then the B pattern in stars.
                sendTextOut = sendTextOut + glyphA.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("B")) {

                sendTextOut = sendTextOut + glyphB.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("C")) {

                sendTextOut = sendTextOut + glyphD.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("D")) {

                sendTextOut = sendTextOut + glyphDStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("E")) {

                sendTextOut = sendTextOut + glyphEStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("F")) {

                sendTextOut = sendTextOut + glyphFStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("G")) {

                sendTextOut = sendTextOut + glyphGStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("H")) {

                sendTextOut = sendTextOut + glyphH.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("I")) {

                sendTextOut = sendTextOut + glyphIStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("J")) {

                sendTextOut = sendTextOut + glyphJStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("K")) {

                sendTextOut = sendTextOut + glyphKStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("L")) {

                sendTextOut = sendTextOut + glyphLStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("M")) {

                sendTextOut = sendTextOut + glyphMStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("N")) {

                sendTextOut = sendTextOut + glyphNStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("O")) {

                sendTextOut = sendTextOut + glyphO.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("P")) {

                sendTextOut = sendTextOut + glyphPStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("Q")) {

                sendTextOut = sendTextOut + glyphQStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("R")) {

                sendTextOut = sendTextOut + glyphR.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("S")) {

                sendTextOut = sendTextOut + glyphS.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("T")) {

                sendTextOut = sendTextOut + glyphTStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("U")) {

                sendTextOut = sendTextOut + glyphU.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("V")) {

                sendTextOut = sendTextOut + glyphVStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("W")) {

                sendTextOut = sendTextOut + glyphWStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("X")) {

                sendTextOut = sendTextOut + glyphXStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("Y")) {

                sendTextOut = sendTextOut + glyphYStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("Z")) {

                sendTextOut = sendTextOut + glyphZStd.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("0")) {

                // Digits come from the Std set in this method.
                sendTextOut = sendTextOut + glyph0Std.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("1")) {

                sendTextOut = sendTextOut + glyph1Std.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("2")) {

                sendTextOut = sendTextOut + glyph2Std.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("3")) {

                sendTextOut = sendTextOut + glyph3Std.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("4")) {

                sendTextOut = sendTextOut + glyph4Std.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("5")) {

                sendTextOut = sendTextOut + glyph5Std.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("6")) {

                sendTextOut = sendTextOut + glyph6Std.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("7")) {

                sendTextOut = sendTextOut + glyph7Std.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("8")) {

                sendTextOut = sendTextOut + glyph8Std.replaceAll("#", charInput) + "\n\n";

            } else if (letterSplit[StringByteIndex].equals("9")) {

                sendTextOut = sendTextOut + glyph9Std.replaceAll("#", charInput) + "\n\n";

            }
        }

        // This result is empty when no character matched. The share button then sends the fixed
        // app text instead.
        return sendTextOut;

    }

    /**
     * Turns text into one line in which each letter A–Z becomes a symbol or a short character
     * group followed by a space. The method is static and reads no fields. A space adds two
     * spaces, so together with the previous letter's trailing space a word gap is three spaces.
     * Any other character, digits included, is copied through with a space. Example: "Ab 1" gives
     * "∆ |}   1 ".
     */
    private static String toSymbolText(final String textInput) {
        String strInputSymbolSplit = textInput.toUpperCase(Locale.ROOT);
        String strSymbolsOut = "";
        String[] letterSymbolSplit = strInputSymbolSplit.split("");

        for (int StringByteIndex = 0; StringByteIndex < letterSymbolSplit.length; StringByteIndex++) {

            if (letterSymbolSplit[StringByteIndex].equals(" ")) {

                strSymbolsOut = strSymbolsOut + "  ";

            } else if (letterSymbolSplit[StringByteIndex].equals("A")) {

                strSymbolsOut = strSymbolsOut + "\u2206 ";

            } else if (letterSymbolSplit[StringByteIndex].equals("B")) {

                strSymbolsOut = strSymbolsOut + "|} ";

            } else if (letterSymbolSplit[StringByteIndex].equals("C")) {

                strSymbolsOut = strSymbolsOut + "¢ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("D")) {

                strSymbolsOut = strSymbolsOut + "|] ";

            } else if (letterSymbolSplit[StringByteIndex].equals("E")) {

                strSymbolsOut = strSymbolsOut + "€ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("F")) {

                strSymbolsOut = strSymbolsOut + "£ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("G")) {

                strSymbolsOut = strSymbolsOut + "{; ";

            } else if (letterSymbolSplit[StringByteIndex].equals("H")) {

                strSymbolsOut = strSymbolsOut + "# ";

            } else if (letterSymbolSplit[StringByteIndex].equals("I")) {

                strSymbolsOut = strSymbolsOut + "! ";

            } else if (letterSymbolSplit[StringByteIndex].equals("J")) {

                strSymbolsOut = strSymbolsOut + "; ";

            } else if (letterSymbolSplit[StringByteIndex].equals("K")) {

                strSymbolsOut = strSymbolsOut + "|{ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("L")) {

                strSymbolsOut = strSymbolsOut + "| ";

            } else if (letterSymbolSplit[StringByteIndex].equals("M")) {

                // In Java source, "/\\/\\ " is the five characters "/\/\ ", because each doubled
                // backslash is one escaped backslash.
                strSymbolsOut = strSymbolsOut + "/\\/\\ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("N")) {

                strSymbolsOut = strSymbolsOut + "/\\/ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("O")) {

                strSymbolsOut = strSymbolsOut + "0 ";

            } else if (letterSymbolSplit[StringByteIndex].equals("P")) {

                strSymbolsOut = strSymbolsOut + "|° ";

            } else if (letterSymbolSplit[StringByteIndex].equals("Q")) {

                strSymbolsOut = strSymbolsOut + "¶ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("R")) {

                strSymbolsOut = strSymbolsOut + "® ";

            } else if (letterSymbolSplit[StringByteIndex].equals("S")) {

                strSymbolsOut = strSymbolsOut + "$ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("T")) {

                strSymbolsOut = strSymbolsOut + "`|` ";

            } else if (letterSymbolSplit[StringByteIndex].equals("U")) {

                strSymbolsOut = strSymbolsOut + "|_| ";

            } else if (letterSymbolSplit[StringByteIndex].equals("V")) {

                // Likewise, V becomes "\/ " and W below becomes "\/\/ ".
                strSymbolsOut = strSymbolsOut + "\\/ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("W")) {

                strSymbolsOut = strSymbolsOut + "\\/\\/ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("X")) {

                strSymbolsOut = strSymbolsOut + "% ";

            } else if (letterSymbolSplit[StringByteIndex].equals("Y")) {

                strSymbolsOut = strSymbolsOut + "¥ ";

            } else if (letterSymbolSplit[StringByteIndex].equals("Z")) {

                strSymbolsOut = strSymbolsOut + "'/_ ";

            } else {

                // Unmapped characters keep their upper-cased form, so punctuation and digits
                // survive here, unlike in the block-letter paths.
                strSymbolsOut = strSymbolsOut + letterSymbolSplit[StringByteIndex] + " ";

            }

        }

        return strSymbolsOut;

    }

    /**
     * Reads the extras, chooses a rendering, shows it, and wires the share button. The checks run
     * in this order: a charText found in styleChars gives width-adjusted block letters; otherwise
     * a charText containing '¶' gives symbol text; otherwise toAsciiArt runs with charText as the
     * fill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which search this view tree.
        setContentView(R.layout.activity_preview);
        setTitle(getString(R.string.new_text_preview_title));

        a appCompatActionBar = f().a();
        appCompatActionBar.a(true);
        appCompatActionBar.c();

        previewText = findViewById(R.id.textView);
        shareLayout = findViewById(R.id.shareText);

        // getExtras returns null when the Intent carries no extras. In that case previewResult
        // stays "" and only the share listener is registered.
        extras = getIntent().getExtras();

        if (extras != null) {
            // Bundle.getString returns null for a missing key. The caller must supply both keys,
            // because charText is passed straight to contains and sendText is upper-cased in every
            // path.
            sendText = extras.getString("sendText");
            charText = extras.getString("charText");

            // Because contains is a substring test (see styleChars), "()" selects the width branch
            // and "*" skips it.
            if (!styleChars.contains(charText)) {  // Symbol text or block letters built from the given text
                // This '¶' check is also a substring test, so a charText such as "x¶" also picks
                // symbol text. The characters of charText are not used in that output.
                if (charText.contains("¶")) { // Symbol text

                    // setTextSize(float) takes scaled pixels, and the 24 sp size is set only for
                    // symbol text. The block-letter paths keep the layout's size.
                    previewText.setTextSize(24);
                    previewResult = toSymbolText(sendText);
                    previewText.setText(previewResult);

                } else {

                    // charText may be several characters long, and each '#' then becomes the whole
                    // string. For example, "ab" turns a "#####" row into ten characters.
                    previewResult = toAsciiArt(sendText, charText);
                    previewText.setText(previewResult);

                }

            } else {

                // Block letters whose spacing depends on the chosen style character
                final String strInputUpper = sendText.toUpperCase(Locale.ROOT);
                // Built inline with the same per-character walk as toAsciiArt, but letters A, B,
                // D, H, O, R, S and U also pick a pattern by charText. Characters with no branch
                // are dropped, as in toAsciiArt.
                String sendTextOut = "";
                String[] letterSplit = strInputUpper.split("");

                for (int StringByteIndex = 0; StringByteIndex < letterSplit.length; StringByteIndex++) {

                    if (letterSplit[StringByteIndex].equals(" ")) {

                        // Same word gap as toAsciiArt: three line breaks after the glyph's two.
                        sendTextOut = sendTextOut + "\n\n\n";

                    } else if (letterSplit[StringByteIndex].equals("A")) {

                        // charText falls into one of four groups. "#", "%", "~", "()", "{}", ")("
                        // and "}{" select AltOne; "||" and "][" select AltFour; "[]", "<", ">" and
                        // "=" select AltThree; anything else selects AltTwo. The same grouping
                        // repeats for B, D, H, O, R, S and U. Example: charText "||" draws A with
                        // the narrowest inner gap.
                        if (charText.equals("#") || charText.equals("%") || charText.equals("~") || charText.equals("()") || charText.equals("{}") || charText.equals(")(") || charText.equals("}{")) {
                            sendTextOut = sendTextOut + glyphAAltOne.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("||") || charText.equals("][")) {
                            sendTextOut = sendTextOut + glyphAAltFour.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("[]") || charText.equals("<") || charText.equals(">") || charText.equals("=")) {
                            sendTextOut = sendTextOut + glyphAAltThree.replaceAll("#", charText) + "\n\n";
                        } else {
                            // Only substrings of styleChars reach this branch, so the else covers
                            // the remaining ones such as "o", "&", "+", "(", "|" and "<>".
                            sendTextOut = sendTextOut + glyphAAltTwo.replaceAll("#", charText) + "\n\n";
                        }

                    } else if (letterSplit[StringByteIndex].equals("B")) {

                        if (charText.equals("#") || charText.equals("%") || charText.equals("~") || charText.equals("()") || charText.equals("{}") || charText.equals(")(") || charText.equals("}{")) {
                            sendTextOut = sendTextOut + glyphBAltOne.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("||") || charText.equals("][")) {
                            sendTextOut = sendTextOut + glyphBAltFour.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("[]") || charText.equals("<") || charText.equals(">") || charText.equals("=")) {
                            sendTextOut = sendTextOut + glyphBAltThree.replaceAll("#", charText) + "\n\n";
                        } else {
                            sendTextOut = sendTextOut + glyphBAltTwo.replaceAll("#", charText) + "\n\n";
                        }

                    } else if (letterSplit[StringByteIndex].equals("C")) {

                        // Letters without width variants use one pattern whatever charText is.
                        sendTextOut = sendTextOut + glyphC.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("D")) {

                        if (charText.equals("#") || charText.equals("%") || charText.equals("~") || charText.equals("()") || charText.equals("{}") || charText.equals(")(") || charText.equals("}{")) {
                            sendTextOut = sendTextOut + glyphDAltOne.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("||") || charText.equals("][")) {
                            sendTextOut = sendTextOut + glyphDAltFour.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("[]") || charText.equals("<") || charText.equals(">") || charText.equals("=")) {
                            sendTextOut = sendTextOut + glyphDAltThree.replaceAll("#", charText) + "\n\n";
                        } else {
                            sendTextOut = sendTextOut + glyphDAltTwo.replaceAll("#", charText) + "\n\n";
                        }

                    } else if (letterSplit[StringByteIndex].equals("E")) {

                        sendTextOut = sendTextOut + glyphE.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("F")) {

                        sendTextOut = sendTextOut + glyphF.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("G")) {

                        sendTextOut = sendTextOut + glyphG.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("H")) {

                        if (charText.equals("#") || charText.equals("%") || charText.equals("~") || charText.equals("()") || charText.equals("{}") || charText.equals(")(") || charText.equals("}{")) {
                            sendTextOut = sendTextOut + glyphHAltOne.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("||") || charText.equals("][")) {
                            sendTextOut = sendTextOut + glyphHAltFour.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("[]") || charText.equals("<") || charText.equals(">") || charText.equals("=")) {
                            sendTextOut = sendTextOut + glyphHAltThree.replaceAll("#", charText) + "\n\n";
                        } else {
                            sendTextOut = sendTextOut + glyphHAltTwo.replaceAll("#", charText) + "\n\n";
                        }

                    } else if (letterSplit[StringByteIndex].equals("I")) {

                        sendTextOut = sendTextOut + glyphI.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("J")) {

                        sendTextOut = sendTextOut + glyphJ.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("K")) {

                        sendTextOut = sendTextOut + glyphK.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("L")) {

                        sendTextOut = sendTextOut + glyphL.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("M")) {

                        sendTextOut = sendTextOut + glyphM.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("N")) {

                        sendTextOut = sendTextOut + glyphN.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("O")) {

                        if (charText.equals("#") || charText.equals("%") || charText.equals("~") || charText.equals("()") || charText.equals("{}") || charText.equals(")(") || charText.equals("}{")) {
                            sendTextOut = sendTextOut + glyphOAltOne.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("||") || charText.equals("][")) {
                            sendTextOut = sendTextOut + glyphOAltFour.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("[]") || charText.equals("<") || charText.equals(">") || charText.equals("=")) {
                            sendTextOut = sendTextOut + glyphOAltThree.replaceAll("#", charText) + "\n\n";
                        } else {
                            sendTextOut = sendTextOut + glyphOAltTwo.replaceAll("#", charText) + "\n\n";
                        }

                    } else if (letterSplit[StringByteIndex].equals("P")) {

                        sendTextOut = sendTextOut + glyphP.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("Q")) {

                        sendTextOut = sendTextOut + glyphQ.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("R")) {

                        if (charText.equals("#") || charText.equals("%") || charText.equals("~") || charText.equals("()") || charText.equals("{}") || charText.equals(")(") || charText.equals("}{")) {
                            sendTextOut = sendTextOut + glyphRAltOne.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("||") || charText.equals("][")) {
                            sendTextOut = sendTextOut + glyphRAltFour.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("[]") || charText.equals("<") || charText.equals(">") || charText.equals("=")) {
                            sendTextOut = sendTextOut + glyphRAltThree.replaceAll("#", charText) + "\n\n";
                        } else {
                            sendTextOut = sendTextOut + glyphRAltTwo.replaceAll("#", charText) + "\n\n";
                        }

                    } else if (letterSplit[StringByteIndex].equals("S")) {

                        if (charText.equals("#") || charText.equals("%") || charText.equals("~") || charText.equals("()") || charText.equals("{}") || charText.equals(")(") || charText.equals("}{")) {
                            sendTextOut = sendTextOut + glyphSAltOne.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("||") || charText.equals("][")) {
                            sendTextOut = sendTextOut + glyphSAltFour.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("[]") || charText.equals("<") || charText.equals(">") || charText.equals("=")) {
                            sendTextOut = sendTextOut + glyphSAltThree.replaceAll("#", charText) + "\n\n";
                        } else {
                            sendTextOut = sendTextOut + glyphSAltTwo.replaceAll("#", charText) + "\n\n";
                        }

                    } else if (letterSplit[StringByteIndex].equals("T")) {

                        sendTextOut = sendTextOut + glyphT.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("U")) {

                        if (charText.equals("#") || charText.equals("%") || charText.equals("~") || charText.equals("()") || charText.equals("{}") || charText.equals(")(") || charText.equals("}{")) {
                            sendTextOut = sendTextOut + glyphUAltOne.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("||") || charText.equals("][")) {
                            sendTextOut = sendTextOut + glyphUAltFour.replaceAll("#", charText) + "\n\n";
                        } else if (charText.equals("[]") || charText.equals("<") || charText.equals(">") || charText.equals("=")) {
                            sendTextOut = sendTextOut + glyphUAltThree.replaceAll("#", charText) + "\n\n";
                        } else {
                            sendTextOut = sendTextOut + glyphUAltTwo.replaceAll("#", charText) + "\n\n";
                        }

                    } else if (letterSplit[StringByteIndex].equals("V")) {

                        sendTextOut = sendTextOut + glyphV.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("W")) {

                        sendTextOut = sendTextOut + glyphW.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("X")) {

                        sendTextOut = sendTextOut + glyphX.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("Y")) {

                        sendTextOut = sendTextOut + glyphY.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("Z")) {

                        sendTextOut = sendTextOut + glyphZ.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("0")) {

                        sendTextOut = sendTextOut + glyph0.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("1")) {

                        sendTextOut = sendTextOut + glyph1.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("2")) {

                        sendTextOut = sendTextOut + glyph2.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("3")) {

                        sendTextOut = sendTextOut + glyph3.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("4")) {

                        sendTextOut = sendTextOut + glyph4.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("5")) {

                        sendTextOut = sendTextOut + glyph5.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("6")) {

                        sendTextOut = sendTextOut + glyph6.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("7")) {

                        sendTextOut = sendTextOut + glyph7.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("8")) {

                        sendTextOut = sendTextOut + glyph8.replaceAll("#", charText) + "\n\n";

                    } else if (letterSplit[StringByteIndex].equals("9")) {

                        // Digits in this branch use the plain glyph0–glyph9 shapes for every style
                        // character.
                        sendTextOut = sendTextOut + glyph9.replaceAll("#", charText) + "\n\n";

                    }
                }

                // Stored in the field so the share click sends exactly what is displayed.
                previewResult = sendTextOut;
                previewText.setText(previewResult);
            }

        }

        // Registered in every case, including when the extras were null.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent;
                // An empty result means nothing was rendered, so the R.string.app_share text is
                // sent instead. Otherwise both branches build the same ACTION_SEND Intent.
                // Example: sendText "!!" with charText "*" renders nothing and shares the app
                // text.
                if (previewResult.equals("")) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share));
                } else {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, previewResult);
                }
                // The MIME type comes from a string resource rather than a literal.
                intent.setType(getString(R.string.text_plain));
                // createChooser shows the system picker on each tap, even when the user has picked
                // a default sharing app.
                startActivity(Intent.createChooser(intent, getString(R.string.share_with)));
            }
        });

    }

    /**
     * Suppresses lint's RestrictedApi check for this method only.
     */
    @SuppressWarnings("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @SuppressWarnings("RestrictedApi")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Compared against R.id constants; only three ids get their own branch.
        final int id = item.getItemId();

        if (id == R.id.action_about) {

            // Opens the About screen in a new activity on top of this one.
            Intent intent = new Intent(this, About.class);
            startActivity(intent);

            // Returns true to mark the item as handled, so the superclass call below is skipped.
            return true;

        } else if (id == R.id.action_share) {
            // Shares the same fixed app text that the share button uses for an empty preview,
            // regardless of previewResult.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share));
            intent.setType(getString(R.string.text_plain));
            // There is no return here, so control falls through to the superclass call at the end.
            // The rate branch does the same.
            startActivity(Intent.createChooser(intent, getString(R.string.share_with)));

        } else if (id == R.id.action_rate) {
            // Builder-style object for the rate dialog. Two click listeners are attached before
            // dialog.c() returns the object that is shown.
            b.a dialog = new b.a(this);
            dialog.a();
            dialog.b();
            dialog.b(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // This listener only dismisses the dialog.
                    dialogInterface.dismiss();
                }
            });
            // This listener opens the app's store listing, built from the R.string.market prefix
            // plus the installed package name.
            dialog.a(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, so the flagged Intent is
                    // built only there. Older devices get the same URI without flags.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        final Uri uri = Uri.parse(getString(R.string.market) + getApplicationContext().getPackageName());
                        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT
                        // with MULTIPLE_TASK opens it as its own task in recents instead of inside
                        // this app's task.
                        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                        // ActivityNotFoundException means no installed app handles the market URI.
                        // The catch then retries with the R.string.play_store prefix.
                        try {
                            startActivity(rateAppIntent);
                        } catch (ActivityNotFoundException e) {
                            // No market app; open the store page instead
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store) + getApplicationContext().getPackageName())));
                        }
                    } else {
                        Uri uri = Uri.parse(getString(R.string.market) + getApplicationContext().getPackageName());
                        Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // Same fallback as above, without the extra flags.
                        try {
                            startActivity(rateAppIntent);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(getString(R.string.play_store) + getApplicationContext().getPackageName())));
                        }
                    }
                }
            });

            // The colour calls below run after show(), on the same object it displayed.
            b alert = dialog.c();
            alert.show();

            // Both buttons receive the same colour. Color.rgb(0, 172, 193) packs it into one ARGB
            // int with full alpha.
            alert.a(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.rgb(0, 172, 193));
            alert.a(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.rgb(0, 172, 193));

        }

        // Reached for share, rate and any unhandled id; the About branch has already returned
        // true.
        return super.onOptionsItemSelected(item);
    }

}
