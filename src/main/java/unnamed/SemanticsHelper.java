package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.lang.reflect.Field;

import kotlin.reflect.KProperty;

/**
 * compose ui's semantics property delegates: properties is SemanticsPropertiesKt's delegated
 * property table, which the semantics setters index.
 */
public final class SemanticsHelper {
    public static final KProperty[] properties;

    static {
        try {
            Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            properties = (KProperty[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private SemanticsHelper() {
    }

    /**
     * Nothing to prepare: the receiver takes the properties as they are set.
     */
    public static void prepare(SemanticsPropertyReceiver receiver) {
    }
}
