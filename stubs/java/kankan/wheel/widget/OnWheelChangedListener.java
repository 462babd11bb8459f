// Stand-in for kankan.wheel.widget (android-wheel, "holo" fork; not served): told of each change of the current item.
package kankan.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
