// Stand-in for the app-rating library's OnClickButtonListener (obfuscated name a.a.a.f): told which rate-dialog button
// was pressed (-1 rate, -3 later, -2 no).
package a.a.a;

public interface f {
    void a(int which);
}
