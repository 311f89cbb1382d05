/*
 * Builds the XMLBeans schema type system for this package once, during class initialization, and
 * exposes it as a public constant. The loader finds SchemaTypeSystemImpl by reflection through
 * this holder's class loader and constructs it with the holder class itself as the argument.
 */
package schemaorg_apache_xmlbeans.system.sD166175D6D3532B9F3FAA558544EE24A;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * Runs as soon as the class initializes; a thrown RuntimeException surfaces as an
     * initialization error.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    static Class class$(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException e) {
            // Rethrows as an Error, keeping the original exception as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    private TypeSystemHolder() {
    }

    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            Class holderClass = class$("schemaorg_apache_xmlbeans.system.sD166175D6D3532B9F3FAA558544EE24A.TypeSystemHolder");
            // Resolves the class through the holder's own loader and initializes it.
            Class implClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, holderClass.getClassLoader());
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = Class.class;
            // Needs a public constructor taking one Class, otherwise the generic catch below
            // reports it.
            Constructor constructor = implClass.getConstructor(parameterTypes);
            Object[] arguments = new Object[1];
            arguments[0] = class$("schemaorg_apache_xmlbeans.system.sD166175D6D3532B9F3FAA558544EE24A.TypeSystemHolder");
            return (SchemaTypeSystem) constructor.newInstance(arguments);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", classNotFoundException);
        } catch (Exception throwable) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + throwable + "): is the version of xbean.jar correct?", throwable);
        }
    }
}
