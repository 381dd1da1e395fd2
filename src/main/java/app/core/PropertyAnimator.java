/*
 * Keeps one PropertyState per named target, each with start, end and interpolated Tracks wrapped
 * in MotionFrames and driven by its own MotionController. States are created lazily through
 * getOrCreateProperty by the track getters, addTargets and the keyframe and attribute setters.
 * update may reshape the progress value through the easing curve set by tag 705, then asks every
 * state to interpolate its loop track at that value. Keyframes are also indexed by integer time
 * from 0 to 100 and by target name, so lookups can scan forward or backward in time.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;

public class PropertyAnimator
        implements TagReceiver {

    private static final int CUSTOM_TYPE = -1;

    /**
     * Type codes matching the cases of createInterpolator; -1 instead takes a curve name.
     */
    static final int ACCELERATE_TYPE = 1;
    static final int DECELERATE_TYPE = 2;
    static final int LINEAR_TYPE = 3;
    static final int SPLINE_TYPE = 4;
    static final int OVERSHOOT_TYPE = 5;
    static final int ANTICIPATE_TYPE = 6;

    static final int STANDARD_TYPE = 0;

    private static final int INVALID_TYPE = -2;

    /**
     * Per-target bundle: startTrack and endTrack are the endpoints, loopTrack receives the
     * interpolated result, and each track is wrapped in a MotionFrame for the controller.
     */
    static class PropertyState {
        MotionController controller;
        Track startTrack;
        Track endTrack;
        Track loopTrack;

        MotionFrame startWave;
        MotionFrame endWave;
        MotionFrame loopWave;
        InterpolationCache clock = new InterpolationCache();

        /**
         * Both stay -1 until updateState records the last position and type; setTrack resets
         * activeType to -1 again.
         */
        int endPosition = -1;
        int activeType = -1;

        public PropertyState() {
            startTrack = new Track();
            endTrack = new Track();
            loopTrack = new Track();

            startWave = new MotionFrame(startTrack);
            endWave = new MotionFrame(endTrack);
            loopWave = new MotionFrame(loopTrack);

            // The controller is built on the start frame, and then both start and end are set
            // explicitly, so both endpoints are wired before any update.
            controller = new MotionController(startWave);
            controller.setStart(startWave);
            controller.setEnd(endWave);
        }

        /**
         * Steps run in this order: the controller is set up for this type and position with the
         * current nanoTime, the loop track is interpolated from start and end at value, its
         * progress is stored, and only then does the controller interpolate the loop frame.
         */
        public void updateState(int type, int position, float value, PropertyAnimator engine) {
            endPosition = position;
            activeType = type;
            controller.setup(type, position, 1.0f, System.nanoTime());

            Track.interpolate(type, position, loopTrack, startTrack, endTrack, engine, value);

            loopTrack.progress = value;
            controller.interpolate(loopWave, value, System.nanoTime(), clock);
        }

        /**
         * Type 0 refreshes the start track and 1 the end track, each time re-registering the frame
         * with the controller. Any other type changes no track but still clears activeType.
         */
        public void setTrack(Target2 track, int type) {
            if (type == 0) {
                startTrack.update(track);
                controller.setStart(startWave);
            } else if (type == 1) {
                endTrack.update(track);
                controller.setEnd(endWave);
            }
            activeType = -1;
        }

        /**
         * Each call builds a fresh PositionKey from the tag set and adds it to the controller, so
         * repeated calls add keys rather than replacing one.
         */
        public void applyAttributes(TagSet attrs) {
            PositionKey applier = new PositionKey();
            attrs.applyTo(applier);
            controller.addKey(applier);
        }

        /**
         * Like applyAttributes, this adds a new TimelineKey on every call.
         */
        public void applyTimeline(TagSet timeline) {
            TimelineKey applier = new TimelineKey();
            timeline.applyTo(applier);
            controller.addKey(applier);
        }

        // 0 selects the start track, 1 the end track, anything else the interpolated one
        public Track getTrack(int type) {
            if (type == 0) {
                return startTrack;
            } else if (type == 1) {
                return endTrack;
            } else {
                return loopTrack;
            }
        }

        /**
         * Adds a new VariablesKey built from attrs on every call.
         */
        public void setVariables(TagSet attrs) {
            VariablesKey applier = new VariablesKey();
            attrs.applyTo(applier);
            controller.addKey(applier);
        }
    }


    /**
     * One keyframe of a named target. time is its slot in keyframesByTime, and position holds the
     * priority passed to addKeyframe. x and y receive addKeyframe's distance and x arguments, in
     * that order.
     */
    static class Keyframe {
        String key;
        int time;
        int position;
        float x;
        float y;

        public Keyframe(String key, int time, int position, float x, float y) {
            this.key = key;
            this.time = time;
            this.position = position;
            this.x = x;
            this.y = y;
        }
    }



    /**
     * Keyed by target name; as a HashMap it gives update no fixed order in which states are
     * visited.
     */
    private HashMap<String, PropertyState> properties = new HashMap<>();

    /**
     * Each ease helper calls EasingCurve.forName on every evaluation rather than keeping the
     * curve, so every interpolated value costs one lookup.
     */
    private static float splineEase(float value) {
        EasingCurve easing = EasingCurve.forName("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)");
        return (float) easing.valueAt(value);
    }

    private static float overshootEase(float value) {
        EasingCurve easing = EasingCurve.forName("overshoot");
        return (float) easing.valueAt(value);
    }

    private static float anticipateEase(float value) {
        EasingCurve easing = EasingCurve.forName("anticipate");
        return (float) easing.valueAt(value);
    }

    /**
     * Returns null for an unknown name instead of creating a state, unlike the Target2 overload.
     */
    public Track getLoopTrack(String name) {
        PropertyState state = properties.get(name);
        if (state == null) {
            return null;
        }
        return state.loopTrack;
    }

    private static float decelerateEase(float value) {
        EasingCurve easing = EasingCurve.forName("decelerate");
        return (float) easing.valueAt(value);
    }

    private static float linearEase(float value) {
        EasingCurve easing = EasingCurve.forName("linear");
        return (float) easing.valueAt(value);
    }

    private static float standardEase(float value) {
        EasingCurve easing = EasingCurve.forName("standard");
        return (float) easing.valueAt(value);
    }

    private static float accelerateEase(float value) {
        EasingCurve easing = EasingCurve.forName("accelerate");
        return (float) easing.valueAt(value);
    }

    private static float customEase(String customValue, float value) {
        EasingCurve easing = EasingCurve.forName(customValue);
        return (float) easing.valueAt(value);
    }



    /**
     * Maps a type code to a lambda over the matching ease helper. customValue is read only for -1,
     * and any code outside -1 to 6, such as -2, yields null.
     */
    public static FloatInterpolator createInterpolator(int type, String customValue) {
        switch (type) {
            case -1:
                return value -> customEase(customValue, value);
            case 1:
                return value -> accelerateEase(value);
            case 2:
                return value -> decelerateEase(value);
            case 3:
                return value -> linearEase(value);
            case 4:
                return value -> splineEase(value);
            case 5:
                return value -> overshootEase(value);
            case 6:
                return value -> anticipateEase(value);
            case 0:
                return value -> standardEase(value);
            default:
                return null;
        }
    }

    /**
     * Scans times 0 through 100 in order and copies each keyframe of the track's target into the
     * three arrays, so they come out sorted by time. For example, keyframes at 10 and 50 land at
     * index 0 and 1. The arrays must hold at least countKeyframes(track) entries, and keyframes at
     * times outside 0 to 100 are never collected.
     */
    public void collectKeyframeValues(Track track, float[] xValues, float[] yValues, float[] timeValues) {
        int count = 0;
        for (int time = 0; time <= 100; time++) {
            HashMap<String, Keyframe> framesAtTime = keyframesByTime.get(time);
            if (framesAtTime != null) {
                Keyframe keyframe = framesAtTime.get(track.target.name);
                if (keyframe != null) {
                    xValues[count] = keyframe.x;
                    yValues[count] = keyframe.y;
                    timeValues[count] = keyframe.time;
                    count++;
                }
            }
        }
    }

    /**
     * curveType starts at 0, the standard type; curveName and curve are filled by setEasingName
     * for tag 705.
     */
    private int curveType = 0;
    private String curveName = null;
    private EasingCurve curve = null;
    private int loopCount = 0;
    private int duration = 400;

    public int getLoopCount() {
        return loopCount;
    }

    public boolean isEmpty() {
        return properties.isEmpty();
    }

    /**
     * Creates the state on first use, so this never returns null, unlike the String overload.
     */
    public Track getEndTrack(Target2 target) {
        PropertyState state = getOrCreateProperty(target.name, null, ENDPOINT_END);
        return state.endTrack;
    }

    /**
     * index selects the track: 0 is the start track, 1 the end track, and anything else the loop
     * track. The value is stored under the variable name on that track.
     */
    public void putFloatKeyframe(int index, String attrName, String variable, float value) {
        PropertyState state = getOrCreateProperty(attrName, null, index);
        Track track = state.getTrack(index);
        track.setCustomFloat(variable, value);
    }

    /**
     * Like getEndTrack(Target2), this creates the state if needed and so never returns null.
     */
    public Track getStartTrack(Target2 target) {
        PropertyState state = getOrCreateProperty(target.name, null, ENDPOINT_START);
        return state.startTrack;
    }

    /**
     * Returns the first keyframe for attrName at time or later, up to 100; a time above 100
     * returns null at once. With keyframes at 20 and 60, a search from 30 returns the one at 60.
     */
    public Keyframe findKeyframeForward(String attrName, int time) {
        for (; time <= 100; time++) {
            HashMap<String, Keyframe> framesAtTime = keyframesByTime.get(time);
            if (framesAtTime != null) {
                Keyframe keyframe = framesAtTime.get(attrName);
                if (keyframe != null) {
                    return keyframe;
                }
            }
        }
        return null;
    }

    public void putIntKeyframe(int index, String attrName, String variable, int value) {
        PropertyState state = getOrCreateProperty(attrName, null, index);
        Track track = state.getTrack(index);
        track.setCustomInt(variable, value);
    }

    public Track getStartTrack(String targetName) {
        PropertyState state = properties.get(targetName);
        if (state == null) {
            return null;
        }
        return state.startTrack;
    }

    /**
     * Stores the value only for tag 706, and returns false in every case, including when it
     * stored.
     */
    @Override
    public boolean setFloatTag(int tag, float value) {
        if (tag == 706) {
            floatTag = value;
        }
        return false;
    }

    /**
     * Mirror of findKeyframeForward, stepping down to 0. With keyframes at 20 and 60, a search
     * from 30 returns the one at 20, and a negative time returns null.
     */
    public Keyframe findKeyframeBackward(String attrName, int time) {
        for (; time >= 0; time--) {
            HashMap<String, Keyframe> framesAtTime = keyframesByTime.get(time);
            if (framesAtTime != null) {
                Keyframe keyframe = framesAtTime.get(attrName);
                if (keyframe != null) {
                    return keyframe;
                }
            }
        }
        return null;
    }

    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    /**
     * The outer key is the integer time and the inner key the target name, so a target has at most
     * one keyframe per time; a later addKeyframe at the same time replaces the earlier one.
     */
    HashMap<Integer, HashMap<String, Keyframe>> keyframesByTime = new HashMap<>();
    /**
     * Applied to the controller of each newly created state, so tags attached later do not reach
     * states that already exist.
     */
    TagSet attributes = new TagSet();
    private float floatTag = 0f;

    /**
     * Copies the tags into attributes for future states, then applies them to this object as a
     * TagReceiver, where tags 705 and 706 set the easing curve and the float tag.
     */
    public void attachTo(TagSet attrs) {
        attrs.copyTo(attributes);
        attrs.applyTo(this);
    }

    public boolean hasKeyframes() {
        return keyframesByTime.size() > 0;
    }

    /**
     * Records the keyframe twice: as tagged attributes turned into a PositionKey on the target's
     * controller, and in keyframesByTime for the time-based lookups.
     */
    public void addKeyframe(String key, int time, int priority, float distance, float x) {
        TagSet attrs = new TagSet();
        attrs.putInt(510, 2);
        attrs.putInt(100, time);
        attrs.putFloat(506, distance);
        attrs.putFloat(507, x);
        PropertyState state = getOrCreateProperty(key, null, 0);
        state.applyAttributes(attrs);
        Keyframe keyframe = new Keyframe(key, time, priority, distance, x);
        HashMap<String, Keyframe> framesAtTime = keyframesByTime.get(time);
        if (framesAtTime == null) {
            framesAtTime = new HashMap<>();
            keyframesByTime.put(time, framesAtTime);
        }
        framesAtTime.put(key, keyframe);
    }

    /**
     * A new state gets the shared attributes applied to its controller before it is stored.
     * baseTrack only matters for a new state, and every caller here passes null, so type has no
     * effect on the result.
     */
    private PropertyState getOrCreateProperty(String name, Target2 baseTrack, int type) {
        PropertyState state = properties.get(name);
        if (state == null) {
            state = new PropertyState();
            attributes.applyTo(state.controller);
            properties.put(name, state);
            if (baseTrack != null) {
                state.setTrack(baseTrack, type);
            }
        }
        return state;
    }

    private PropertyState getProperty(String name) {
        return properties.get(name);
    }

    /**
     * name must already have a state, since there is no null check here; the count comes from the
     * controller's buildKeyFrames.
     */
    public int getPathData(String name, float[] data, int[] types, int[] lengths) {
        PropertyState state = properties.get(name);
        return state.controller.buildKeyFrames(data, types, lengths);
    }

    /**
     * Same precondition as getPathData; a new 124-float array is returned on each call.
     */
    public float[] getKeyframeCurve(String name) {
        PropertyState state = properties.get(name);
        // 62 points, two floats each
        float[] curve = new float[62 * 2];
        state.controller.buildPath(curve, 62);
        return curve;
    }

    /**
     * Only tag 705 is handled: the name is kept and resolved once into curve, which update applies
     * to every progress value. Always returns false.
     */
    @Override
    public boolean setEasingName(int tag, String value) {
        if (tag == 705) {
            curveName = value;
            curve = EasingCurve.forName(value);
        }
        return false;
    }

    /**
     * For each child this creates or reuses the state and then overwrites its start or end track
     * according to type, so calling with 0 and then 1 fills both endpoints.
     */
    public void addTargets(Layout2 targets, int type) {
        ArrayList<Target2> items = targets.getChildren();
        int count = items.size();
        for (int i = 0; i < count; i++) {
            Target2 track = items.get(i);
            PropertyState state = getOrCreateProperty(track.name, null, type);
            state.setTrack(track, type);
        }
    }

    /**
     * This and the other TagReceiver hooks below ignore their input and return fixed values.
     */
    @Override
    public int getIntTag(String tag) {
        return 0;
    }

    @Override
    public boolean onIntEvent(int tag, int value) {
        return false;
    }

    public Track getEndTrack(String targetName) {
        PropertyState state = properties.get(targetName);
        if (state == null) {
            return null;
        }
        return state.endTrack;
    }

    public void applyChanges(String name, TagSet timeline) {
        PropertyState state = getOrCreateProperty(name, null, 0);
        state.applyTimeline(timeline);
    }

    /**
     * Builds a new interpolator on each call from curveType and curveName; with curveType 0 the
     * name is ignored.
     */
    public FloatInterpolator getInterpolator() {
        return createInterpolator(curveType, curveName);
    }

    /**
     * Drops all states but leaves keyframesByTime, attributes and the easing settings in place.
     */
    public void clear() {
        properties.clear();
    }

    /**
     * Track indices as accepted by PropertyState.getTrack and setTrack.
     */
    public static final int ENDPOINT_END = 1;
    public static final int ENDPOINT_START = 0;
    public static final int ENDPOINT_LOOP = 2;

    public MotionController getMotionController(String name) {
        PropertyState state = getOrCreateProperty(name, null, 0);
        return state.controller;
    }

    public void setCustomAttributes(String name, TagSet attributes) {
        PropertyState state = getOrCreateProperty(name, null, 0);
        state.setVariables(attributes);
    }

    @Override
    public boolean setBoolTag(int tag, boolean value) {
        return false;
    }

    /**
     * When a curve is set, value is first mapped through curve.valueAt, and that result is what
     * every state interpolates at; with no curve the raw value is used. type and position pass
     * straight through to each state.
     */
    public void update(int type, int position, float value) {
        if (curve != null) {
            value = (float) curve.valueAt(value);
        }

        for (String name : properties.keySet()) {
            PropertyState state = properties.get(name);
            state.updateState(type, position, value, this);
        }
    }

    public void setMotionAttributes(String name, TagSet attrs) {
        PropertyState state = getOrCreateProperty(name, null, 0);
        state.applyAttributes(attrs);
    }

    /**
     * Uses the same 0 to 100 scan as collectKeyframeValues, so it gives the minimum size of the
     * arrays passed there.
     */
    public int countKeyframes(Track track) {
        int count = 0;
        for (int time = 0; time <= 100; time++) {
            HashMap<String, Keyframe> framesAtTime = keyframesByTime.get(time);
            if (framesAtTime != null) {
                Keyframe keyframe = framesAtTime.get(track.target.name);
                if (keyframe != null) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Creates the state on first use, like the other Target2 getters.
     */
    public Track getLoopTrack(Target2 target) {
        PropertyState state = getOrCreateProperty(target.name, null, ENDPOINT_LOOP);
        return state.loopTrack;
    }
}
