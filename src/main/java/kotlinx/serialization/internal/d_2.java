package kotlinx.serialization.internal;

/**
 * The descriptor of a generated class serializer (PluginGeneratedSerialDescriptor); m(name,
 * optional) adds the next element.
 */
public class d_2 extends PluginGeneratedSerialDescriptor {
    public d_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
