/*
 * Pairs a name with an animatable float property in a model whose two fields are final. toContent
 * builds a NamedFloatContent for the given layer and passes this model to it.
 */
package app.core;

import androidx.annotation.Nullable;

public class NamedFloatAnimatable implements LayerContentModel {
    private final AnimatableProperty<Float, Float> floatAnimatable;
    private final String name;

    public NamedFloatAnimatable(String name, AnimatableProperty<Float, Float> floatAnimatable) {
        this.name = name;
        this.floatAnimatable = floatAnimatable;
    }

    public AnimatableProperty<Float, Float> getFloatAnimatable() {
        return floatAnimatable;
    }

    @Override
    @Nullable
    public LayerContent toContent(com.airbnb.lottie.EWZPWYUK lottieDrawable, AnimationComposition composition, ContentLayer layer) {
        return new NamedFloatContent(lottieDrawable, layer, this);
    }

    public String getName() {
        return name;
    }
}
