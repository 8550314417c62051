/*
 * Holds two static P.a_2 values, each built from one IconLambdaHolder instance, a fixed integer
 * and false.
 */
package app.ui;

public abstract class ComposeLambdaCache {
    public static final P.a_2 backArrowLambda = new P.a_2(-1480109626, IconLambdaHolder.backArrowIcon, false);
    public static final P.a_2 settingsLambda = new P.a_2(2007531053, IconLambdaHolder.settingsIcon, false);
}
