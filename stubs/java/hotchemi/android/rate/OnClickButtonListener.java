// Stand-in for the app-rating library's OnClickButtonListener: told which rate-dialog button was pressed
// (-1 rate, -3 later, -2 no).
package hotchemi.android.rate;

public interface OnClickButtonListener {
    void onClickButton(int which);
}
