/*
 * Checks that the schema type-system holder loads and validates message documents, and that its
 * static initializer fails with specific messages when dependencies are missing. Each failure case
 * loads the holder in a fresh class loader with no parent, so its initializer runs again instead
 * of reusing the class already loaded.
 */
package schemaorg_apache_xmlbeans.system.sD166175D6D3532B9F3FAA558544EE24A;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import noNamespace.MessageDocument;
import org.apache.logging.log4j.LogManager;
import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

public class TypeSystemHolderTest {
    @Test
    public void parsesAndValidatesThroughTheHolder() throws Exception {
        assertEquals("schemaorg_apache_xmlbeans.system.sD166175D6D3532B9F3FAA558544EE24A", TypeSystemHolder.typeSystem.getName());
        MessageDocument good = MessageDocument.Factory.parse("<message>hi</message>");
        assertEquals("hi", good.getMessage());
        assertTrue(good.validate());
        assertFalse(MessageDocument.Factory.parse("<message><b/></message>").validate());
    }

    @Test
    public void failsWithTheHoldersMessages() throws Exception {
        URL classes = new File("target/classes").toURI().toURL();
        // With only target/classes visible and no parent loader, the xmlbeans classes cannot be
        // found.
        assertInitFails("make sure xbean.jar is on the classpath", new URLClassLoader(new URL[] {classes}, null));
        URL[] urls = {classes, jarOf(XmlObject.class), jarOf(LogManager.class)};
        // The xmlbeans and log4j jars are present, but hiding every .xsb resource makes building
        // the type system fail instead.
        assertInitFails("Could not instantiate SchemaTypeSystemImpl", new URLClassLoader(urls, null) {
            public URL findResource(String name) {
                return name.endsWith(".xsb") ? null : super.findResource(name);
            }
        });
    }

    private static URL jarOf(Class type) {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }

    private static void assertInitFails(String message, ClassLoader loader) throws Exception {
        try {
            // Passing true forces static initialization, so a failing initializer throws
            // ExceptionInInitializerError and fail() is reached only if it succeeds.
            Class.forName(TypeSystemHolder.class.getName(), true, loader);
            fail();
        } catch (ExceptionInInitializerError e) {
            // The cause's message doubles as the assertion text, showing the actual message when
            // it lacks the expected part.
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains(message));
        }
    }
}
