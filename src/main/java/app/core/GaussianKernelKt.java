/*
 * Builds a one-dimensional Gaussian kernel as matching offset and weight arrays for linear-sampled
 * filtering. It computes one-sided Gaussian weights for distances 0 through radius. It normalises
 * them so the centre plus both mirrored sides sum to one. It then merges neighbouring taps in
 * pairs into fractional offsets, capped at maxSampleCount pairs. Each merged sample is written
 * twice, at plus and minus its offset. The $default variant uses 7 samples when the mask's 4 bit
 * is set.
 */
package app.core;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class GaussianKernelKt {
    @NotNull
    public static final GaussianKernel createGaussianKernel(int radius, float sigma, int maxSampleCount) {
        float coefficient;
        // A radius below one gives a single centre tap of weight one at offset zero.
        if (radius < 1) {
            float[] offsets2 = {0.0f};
            float[] weights2 = {1.0f};
            return new GaussianKernel(offsets2, weights2, 1);
        }
        float[] weights3 = new float[radius + 1];
        int normalizeIndex = 0;
        if (radius >= 0) {
            float coefficient2 = 0.0f;
            int index = 0;
            while (true) {
                // The 1/sqrt(2πσ²) factor cancels out in the later division by the running sum.
                double coefficient3 = 1.0 / Math.sqrt(6.283185307179586 * sigma * sigma);
                double rOffset = index;
                float weight = (float) (coefficient3 * Math.exp(-(rOffset * rOffset) / (2.0 * sigma * sigma)));
                weights3[index] = weight;
                // Non-centre taps count twice in the sum because the kernel mirrors them on both
                // sides.
                if (index != 0) {
                    weight *= 2.0f;
                }
                coefficient2 += weight;
                if (index == radius) {
                    break;
                }
                index++;
            }
            coefficient = coefficient2;
        } else {
            coefficient = 0.0f;
        }
        if (radius >= 0) {
            while (true) {
                // Afterwards weights3[0] plus twice the sum of weights3[1..radius] equals one.
                weights3[normalizeIndex] = weights3[normalizeIndex] / coefficient;
                if (normalizeIndex == radius) {
                    break;
                }
                normalizeIndex++;
            }
        }
        // Neighbouring taps are merged pairwise into one sample at their weighted centre.
        int pairCount = Math.min((radius / 2) + (radius % 2), maxSampleCount);
        ArrayList offsetFractions = new ArrayList();
        ArrayList pairWeights = new ArrayList();
        offsetFractions.add(Float.valueOf(0.0f));
        pairWeights.add(Float.valueOf(weights3[0]));
        for (int pair = 0; pair < pairCount; pair++) {
            int centerOffset = 1 + (pair * 2);
            int innerOffset = centerOffset + 1;
            // An inner tap past radius weighs zero. For radius 3 the pairs are (1,2) and (3,4),
            // and the last pair's merged offset is exactly 3.
            float innerWeight = innerOffset <= radius ? weights3[innerOffset] : 0.0f;
            float centerWeight = centerOffset <= radius ? weights3[centerOffset] : 0.0f;
            float fractionSum = innerWeight + centerWeight;
            // A pair whose taps both weigh zero ends merging early, which leaves fewer samples.
            if (fractionSum <= 0.0f) {
                break;
            }
            offsetFractions.add(Float.valueOf(((centerOffset * centerWeight) + (innerOffset * innerWeight)) / fractionSum));
            pairWeights.add(Float.valueOf(fractionSum));
        }
        // Radius 3 gives three entries, the centre plus two pairs, so kernelSize is 5 with offsets
        // 0, a, -a, 3, -3.
        int kernelSize = ((offsetFractions.size() - 1) * 2) + 1;
        float[] weights4 = new float[kernelSize];
        float[] offsets3 = new float[kernelSize];
        offsets3[0] = 0.0f;
        weights4[0] = ((Number) pairWeights.get(0)).floatValue();
        int offset2 = 1;
        int size = offsetFractions.size();
        for (int pair2 = 1; pair2 < size; pair2++) {
            float offset = ((Number) offsetFractions.get(pair2)).floatValue();
            float weight2 = ((Number) pairWeights.get(pair2)).floatValue();
            offsets3[offset2] = offset;
            weights4[offset2] = weight2;
            int offset3 = offset2 + 1;
            offsets3[offset3] = -offset;
            weights4[offset3] = weight2;
            offset2 = offset3 + 1;
        }
        return new GaussianKernel(offsets3, weights4, kernelSize);
    }

    public static GaussianKernel createGaussianKernel$default(int radius, float sigma, int maxSampleCount, int mask, Object marker) {
        int sampleCount;
        if ((mask & 4) != 0) {
            sampleCount = 7;
        } else {
            sampleCount = maxSampleCount;
        }
        return createGaussianKernel(radius, sigma, sampleCount);
    }
}
