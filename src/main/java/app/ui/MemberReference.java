package app.ui;

import com.welbeno.steps.data.ThemeMode;
import app.tracking.MainTab;
import app.tracking.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A remembered viewModel::setX reference. The index picks the setter: 0 setActiveTab, 1
 * setDailyGoal, 2 setStrideLengthMeters, 3 setThemeMode and any other value
 * setPrecisionTrackingEnabled.
 */
public final class MemberReference extends FunctionReferenceImpl implements Function1 {
    public final int index;

    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        MainViewModel viewModel = (MainViewModel) this.receiver;
        switch (this.index) {
            case 0:
                viewModel.setActiveTab((MainTab) value);
                break;
            case 1:
                viewModel.setDailyGoal(((Number) value).intValue());
                break;
            case 2:
                viewModel.setStrideLengthMeters(((Number) value).floatValue());
                break;
            case 3:
                viewModel.setThemeMode((ThemeMode) value);
                break;
            default:
                viewModel.setPrecisionTrackingEnabled(((Boolean) value).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
