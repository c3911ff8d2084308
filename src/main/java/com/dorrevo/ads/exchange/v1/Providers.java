/*
 * Holds one optional nested ProviderDefinition for each of the ten numbered fields, 1 through 10,
 * and reads and writes them in the protocol buffer wire format through the lite runtime. Each
 * private field stays null until set; the has methods test for null, and the getters substitute
 * the shared default ProviderDefinition so callers never receive null. Outside code changes values
 * only through the nested Builder, which calls copyOnWrite and then the private set, merge and
 * clear methods on its working instance. writeTo, getSerializedSize and the stream case of
 * dynamicMethod all use the same field numbers and skip any field that is still null. New messages
 * start from the immutable DEFAULT_INSTANCE, either through newBuilder or through the parseFrom
 * family, which passes that instance to the runtime as the template.
 */
package com.dorrevo.ads.exchange.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Public methods on this class only read state; every mutator is private, so changes reach an
 * instance only through the nested Builder or the runtime's calls into dynamicMethod.
 */
public final class Providers extends
        GeneratedMessageLite<Providers, Providers.Builder> implements
        ProvidersOrBuilder {
    /**
     * Only the static initializer and the NEW_MUTABLE_INSTANCE case of dynamicMethod create
     * instances, and each starts with all ten fields null, meaning unset.
     */
    private Providers() {
    }

    /**
     * Field 1 holds a nested message, which uses wire type 2, so its tag on the wire is (1 << 3) |
     * 2 = 10, the value the stream case of dynamicMethod matches.
     */
    public static final int ADCOLONY_FIELD_NUMBER = 1;
    /**
     * Null means unset. This is the only presence marker: has, writeTo and getSerializedSize all
     * test this reference against null.
     */
    private ProviderDefinition adcolony_;

    /**
     * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
     */
    public boolean hasAdcolony() {
        // Presence is reference presence, so a field holding an empty ProviderDefinition with no
        // subfields still reports true and is still written to the wire.
        return adcolony_ != null;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
     */
    public ProviderDefinition getAdcolony() {
        // Callers can read nested values without a null check, but only the has method tells an
        // unset field apart from one set to an empty message.
        return adcolony_ == null ? ProviderDefinition.getDefaultInstance() : adcolony_;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
     */
    private void setAdcolony(ProviderDefinition value) {
        // Null is rejected rather than treated as unset; to unset the field, use the clear method
        // instead.
        if (value == null) {
            throw new NullPointerException();
        }
        // The given reference is stored directly, with no merging with whatever the field held
        // before.
        adcolony_ = value;

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
     */
    private void setAdcolony(
            ProviderDefinition.Builder builderForValue) {
        // Stores the message that builderForValue.build() returns at the time of this call,
        // replacing any previous value outright.
        adcolony_ = builderForValue.build();

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
     */
    private void mergeAdcolony(ProviderDefinition value) {
        // Three outcomes: if the field is null, or holds the shared default instance (checked by
        // reference with !=), value is stored as is; otherwise a builder seeded with the current
        // contents merges value over them. For example, current sets subfields A and B and value
        // sets only B: the result keeps A and takes B from value.
        if (adcolony_ != null &&
                adcolony_ != ProviderDefinition.getDefaultInstance()) {
            // buildPartial produces a new message without an initialization check, and the new
            // message replaces the old reference; the previous nested message is not modified in
            // place.
            adcolony_ =
                    ProviderDefinition.newBuilder(adcolony_).mergeFrom(value).buildPartial();
        } else {
            // This branch also covers a field holding an empty message that is not the default
            // instance object, which takes the other branch instead because the test is by
            // reference.
            adcolony_ = value;
        }

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
     */
    private void clearAdcolony() {
        // Going back to null is what unsets the field: has then returns false, the getter returns
        // the default instance, and serialization omits field 1.
        adcolony_ = null;
    }

    /**
     * Field 2 is written with tag (2 << 3) | 2 = 18.
     */
    public static final int BRIRARIX_FIELD_NUMBER = 2;
    /**
     * Same null-means-unset rule as field 1; has, writeTo and getSerializedSize all check this
     * reference for null.
     */
    private ProviderDefinition brirarix_;

    /**
     * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
     */
    public boolean hasBrirarix() {
        // True even when the stored ProviderDefinition is empty, since only the reference is
        // tested.
        return brirarix_ != null;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
     */
    public ProviderDefinition getBrirarix() {
        // Never null. An unset brirarix reads as the shared default instance.
        return brirarix_ == null ? ProviderDefinition.getDefaultInstance() : brirarix_;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
     */
    private void setBrirarix(ProviderDefinition value) {
        // A null value throws before the field changes, so a failed call leaves the previous value
        // of field 2 in place.
        if (value == null) {
            throw new NullPointerException();
        }
        // Replaces the previous value of field 2 entirely; use the merge method to combine values
        // instead.
        brirarix_ = value;

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
     */
    private void setBrirarix(
            ProviderDefinition.Builder builderForValue) {
        // The builder's build() result is taken now, so this is a plain replacement like the other
        // setter.
        brirarix_ = builderForValue.build();

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
     */
    private void mergeBrirarix(ProviderDefinition value) {
        // Same merge rule as mergeAdcolony: an unset or default brirarix_ takes value directly,
        // and otherwise value is merged over it.
        if (brirarix_ != null &&
                brirarix_ != ProviderDefinition.getDefaultInstance()) {
            // The old nested message is left untouched; a merged copy built with buildPartial
            // takes its place.
            brirarix_ =
                    ProviderDefinition.newBuilder(brirarix_).mergeFrom(value).buildPartial();
        } else {
            // Unset or default-instance field 2 simply adopts value by reference.
            brirarix_ = value;
        }

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
     */
    private void clearBrirarix() {
        // After this, field 2 contributes zero bytes to getSerializedSize and is absent from
        // writeTo's output.
        brirarix_ = null;
    }

    /**
     * Field 3 is written with tag (3 << 3) | 2 = 26.
     */
    public static final int FACEBOOK_FIELD_NUMBER = 3;
    /**
     * Null until set; all presence checks for field 3 compare this reference with null.
     */
    private ProviderDefinition facebook_;

    /**
     * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
     */
    public boolean hasFacebook() {
        // Reports whether field 3 was ever set and not cleared, regardless of the nested message's
        // contents.
        return facebook_ != null;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
     */
    public ProviderDefinition getFacebook() {
        // Returns the stored message when set, otherwise the shared default ProviderDefinition, so
        // the result is never null.
        return facebook_ == null ? ProviderDefinition.getDefaultInstance() : facebook_;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
     */
    private void setFacebook(ProviderDefinition value) {
        // NullPointerException here guards the non-null invariant of a set field; unsetting goes
        // through the clear method.
        if (value == null) {
            throw new NullPointerException();
        }
        facebook_ = value;

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
     */
    private void setFacebook(
            ProviderDefinition.Builder builderForValue) {
        // Replaces field 3 with whatever builderForValue builds at this moment.
        facebook_ = builderForValue.build();

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
     */
    private void mergeFacebook(ProviderDefinition value) {
        // Merging is skipped in favour of plain assignment when field 3 is unset or is exactly the
        // default instance object, since merging into an empty message would give the same
        // contents.
        if (facebook_ != null &&
                facebook_ != ProviderDefinition.getDefaultInstance()) {
            facebook_ =
                    ProviderDefinition.newBuilder(facebook_).mergeFrom(value).buildPartial();
        } else {
            facebook_ = value;
        }

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
     */
    private void clearFacebook() {
        // Resets field 3 to unset, so it reads as the default instance and is not serialized.
        facebook_ = null;
    }

    /**
     * Field 4 is written with tag (4 << 3) | 2 = 34.
     */
    public static final int MINTEGRAL_FIELD_NUMBER = 4;
    /**
     * Null means field 4 is unset.
     */
    private ProviderDefinition mintegral_;

    /**
     * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
     */
    public boolean hasMintegral() {
        return mintegral_ != null;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
     */
    public ProviderDefinition getMintegral() {
        // A null field reads as the default ProviderDefinition, keeping getter results non-null.
        return mintegral_ == null ? ProviderDefinition.getDefaultInstance() : mintegral_;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
     */
    private void setMintegral(ProviderDefinition value) {
        // Null values are refused; the clear method is the way to unset field 4.
        if (value == null) {
            throw new NullPointerException();
        }
        mintegral_ = value;

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
     */
    private void setMintegral(
            ProviderDefinition.Builder builderForValue) {
        // Assigns the message built from builderForValue, discarding the previous value of field
        // 4.
        mintegral_ = builderForValue.build();

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
     */
    private void mergeMintegral(ProviderDefinition value) {
        // Same three-way rule as the other merge methods: null or default-instance field takes
        // value directly, otherwise value is merged over the current contents.
        if (mintegral_ != null &&
                mintegral_ != ProviderDefinition.getDefaultInstance()) {
            mintegral_ =
                    ProviderDefinition.newBuilder(mintegral_).mergeFrom(value).buildPartial();
        } else {
            mintegral_ = value;
        }

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
     */
    private void clearMintegral() {
        // Field 4 becomes unset and drops out of serialization.
        mintegral_ = null;
    }

    /**
     * Field 5 is written with tag (5 << 3) | 2 = 42.
     */
    public static final int CHARTBOOST_FIELD_NUMBER = 5;
    /**
     * Null until set; field 5 follows the same presence rule as the others.
     */
    private ProviderDefinition chartboost_;

    /**
     * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
     */
    public boolean hasChartboost() {
        return chartboost_ != null;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
     */
    public ProviderDefinition getChartboost() {
        // Falls back to the shared default instance when field 5 is unset.
        return chartboost_ == null ? ProviderDefinition.getDefaultInstance() : chartboost_;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
     */
    private void setChartboost(ProviderDefinition value) {
        // Keeps field 5 non-null whenever it counts as set.
        if (value == null) {
            throw new NullPointerException();
        }
        chartboost_ = value;

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
     */
    private void setChartboost(
            ProviderDefinition.Builder builderForValue) {
        chartboost_ = builderForValue.build();

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
     */
    private void mergeChartboost(ProviderDefinition value) {
        // A populated field 5 is combined with value through a temporary builder instead of being
        // overwritten.
        if (chartboost_ != null &&
                chartboost_ != ProviderDefinition.getDefaultInstance()) {
            chartboost_ =
                    ProviderDefinition.newBuilder(chartboost_).mergeFrom(value).buildPartial();
        } else {
            chartboost_ = value;
        }

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
     */
    private void clearChartboost() {
        // Unsets field 5.
        chartboost_ = null;
    }

    /**
     * Field 6 is written with tag (6 << 3) | 2 = 50.
     */
    public static final int AMAZON_FIELD_NUMBER = 6;
    /**
     * Null means field 6 is unset; writeTo and getSerializedSize skip it while null.
     */
    private ProviderDefinition amazon_;

    /**
     * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
     */
    public boolean hasAmazon() {
        return amazon_ != null;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
     */
    public ProviderDefinition getAmazon() {
        // The default instance stands in for an unset field 6.
        return amazon_ == null ? ProviderDefinition.getDefaultInstance() : amazon_;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
     */
    private void setAmazon(ProviderDefinition value) {
        // Rejects null so that a stored field 6 is always a real message.
        if (value == null) {
            throw new NullPointerException();
        }
        amazon_ = value;

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
     */
    private void setAmazon(
            ProviderDefinition.Builder builderForValue) {
        amazon_ = builderForValue.build();

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
     */
    private void mergeAmazon(ProviderDefinition value) {
        // When field 6 already holds real data, value's set subfields override matching ones while
        // the rest are kept.
        if (amazon_ != null &&
                amazon_ != ProviderDefinition.getDefaultInstance()) {
            amazon_ =
                    ProviderDefinition.newBuilder(amazon_).mergeFrom(value).buildPartial();
        } else {
            amazon_ = value;
        }

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
     */
    private void clearAmazon() {
        // Unsets field 6.
        amazon_ = null;
    }

    /**
     * Field 7 is written with tag (7 << 3) | 2 = 58.
     */
    public static final int TAPPX_FIELD_NUMBER = 7;
    /**
     * Null means field 7 is unset.
     */
    private ProviderDefinition tappx_;

    /**
     * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
     */
    public boolean hasTappx() {
        return tappx_ != null;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
     */
    public ProviderDefinition getTappx() {
        // Returns the default instance for an unset field 7.
        return tappx_ == null ? ProviderDefinition.getDefaultInstance() : tappx_;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
     */
    private void setTappx(ProviderDefinition value) {
        // Refuses null to keep field 7's invariant.
        if (value == null) {
            throw new NullPointerException();
        }
        tappx_ = value;

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
     */
    private void setTappx(
            ProviderDefinition.Builder builderForValue) {
        tappx_ = builderForValue.build();

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
     */
    private void mergeTappx(ProviderDefinition value) {
        // Field 7 merges only when it holds a message other than the default instance object.
        if (tappx_ != null &&
                tappx_ != ProviderDefinition.getDefaultInstance()) {
            tappx_ =
                    ProviderDefinition.newBuilder(tappx_).mergeFrom(value).buildPartial();
        } else {
            tappx_ = value;
        }

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
     */
    private void clearTappx() {
        // Unsets field 7.
        tappx_ = null;
    }

    /**
     * Field 8 is written with tag (8 << 3) | 2 = 66.
     */
    public static final int NIMBUS_FIELD_NUMBER = 8;
    /**
     * Null means field 8 is unset.
     */
    private ProviderDefinition nimbus_;

    /**
     * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
     */
    public boolean hasNimbus() {
        return nimbus_ != null;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
     */
    public ProviderDefinition getNimbus() {
        // Returns the default instance when field 8 is unset.
        return nimbus_ == null ? ProviderDefinition.getDefaultInstance() : nimbus_;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
     */
    private void setNimbus(ProviderDefinition value) {
        // A null value never reaches field 8.
        if (value == null) {
            throw new NullPointerException();
        }
        nimbus_ = value;

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
     */
    private void setNimbus(
            ProviderDefinition.Builder builderForValue) {
        nimbus_ = builderForValue.build();

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
     */
    private void mergeNimbus(ProviderDefinition value) {
        // Follows the same merge rule as every other field in this class.
        if (nimbus_ != null &&
                nimbus_ != ProviderDefinition.getDefaultInstance()) {
            nimbus_ =
                    ProviderDefinition.newBuilder(nimbus_).mergeFrom(value).buildPartial();
        } else {
            nimbus_ = value;
        }

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
     */
    private void clearNimbus() {
        // Unsets field 8.
        nimbus_ = null;
    }

    /**
     * Field 9 is written with tag (9 << 3) | 2 = 74.
     */
    public static final int INMOBI_FIELD_NUMBER = 9;
    /**
     * Null means field 9 is unset.
     */
    private ProviderDefinition inmobi_;

    /**
     * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
     */
    public boolean hasInmobi() {
        return inmobi_ != null;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
     */
    public ProviderDefinition getInmobi() {
        // Never null; an unset field 9 yields the default instance.
        return inmobi_ == null ? ProviderDefinition.getDefaultInstance() : inmobi_;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
     */
    private void setInmobi(ProviderDefinition value) {
        // Guards field 9 against null.
        if (value == null) {
            throw new NullPointerException();
        }
        inmobi_ = value;

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
     */
    private void setInmobi(
            ProviderDefinition.Builder builderForValue) {
        inmobi_ = builderForValue.build();

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
     */
    private void mergeInmobi(ProviderDefinition value) {
        // Merges into field 9 only when it holds a message other than the default instance object.
        if (inmobi_ != null &&
                inmobi_ != ProviderDefinition.getDefaultInstance()) {
            inmobi_ =
                    ProviderDefinition.newBuilder(inmobi_).mergeFrom(value).buildPartial();
        } else {
            inmobi_ = value;
        }

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
     */
    private void clearInmobi() {
        // Unsets field 9.
        inmobi_ = null;
    }

    /**
     * Field 10 is written with tag (10 << 3) | 2 = 82, which is still below 128 and so takes one
     * byte, like every other tag here.
     */
    public static final int UNITYADS_FIELD_NUMBER = 10;
    /**
     * Null means field 10 is unset.
     */
    private ProviderDefinition unityads_;

    /**
     * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
     */
    public boolean hasUnityads() {
        return unityads_ != null;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
     */
    public ProviderDefinition getUnityads() {
        // Returns the default instance when field 10 is unset.
        return unityads_ == null ? ProviderDefinition.getDefaultInstance() : unityads_;
    }

    /**
     * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
     */
    private void setUnityads(ProviderDefinition value) {
        // Guards field 10 against null.
        if (value == null) {
            throw new NullPointerException();
        }
        unityads_ = value;

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
     */
    private void setUnityads(
            ProviderDefinition.Builder builderForValue) {
        unityads_ = builderForValue.build();

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
     */
    private void mergeUnityads(ProviderDefinition value) {
        // Merges into field 10 under the same rule as the other merge methods.
        if (unityads_ != null &&
                unityads_ != ProviderDefinition.getDefaultInstance()) {
            unityads_ =
                    ProviderDefinition.newBuilder(unityads_).mergeFrom(value).buildPartial();
        } else {
            unityads_ = value;
        }

    }

    /**
     * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
     */
    private void clearUnityads() {
        // Unsets field 10, the last of the ten fields.
        unityads_ = null;
    }

    /**
     * Writes the set fields in ascending field-number order, 1 to 10. Each one goes out as its
     * tag, then the nested message's size as a length, then the nested bytes; null fields emit
     * nothing, so a message with no fields set writes zero bytes. The set of fields written here
     * must match the set counted in getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // The test is on the raw field, not on the nested contents, so a field set to an empty
        // message still writes its tag and a zero length.
        if (adcolony_ != null) {
            // The getter returns the field itself here because null was ruled out just above.
            output.writeMessage(1, getAdcolony());
        }
        if (brirarix_ != null) {
            output.writeMessage(2, getBrirarix());
        }
        if (facebook_ != null) {
            output.writeMessage(3, getFacebook());
        }
        if (mintegral_ != null) {
            output.writeMessage(4, getMintegral());
        }
        if (chartboost_ != null) {
            output.writeMessage(5, getChartboost());
        }
        if (amazon_ != null) {
            output.writeMessage(6, getAmazon());
        }
        if (tappx_ != null) {
            output.writeMessage(7, getTappx());
        }
        if (nimbus_ != null) {
            output.writeMessage(8, getNimbus());
        }
        if (inmobi_ != null) {
            output.writeMessage(9, getInmobi());
        }
        if (unityads_ != null) {
            // Field 10 is last, matching ascending order.
            output.writeMessage(10, getUnityads());
        }
    }

    /**
     * Sums the encoded size of every set field, computed on the first call and cached.
     */
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation stores a total, so later
        // calls return the cached total directly.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each term counts tag, length prefix and body. For an empty nested message on field 1
        // that is 1 + 1 + 0 = 2 bytes; for a 300-byte body it is 1 + 2 + 300 = 303, since 300
        // needs a two-byte varint length.
        if (adcolony_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getAdcolony());
        }
        if (brirarix_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getBrirarix());
        }
        if (facebook_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getFacebook());
        }
        if (mintegral_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getMintegral());
        }
        if (chartboost_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getChartboost());
        }
        if (amazon_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getAmazon());
        }
        if (tappx_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getTappx());
        }
        if (nimbus_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getNimbus());
        }
        if (inmobi_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, getInmobi());
        }
        if (unityads_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(10, getUnityads());
        }
        // Caching here is what makes the early return above work on later calls.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the template, and the runtime fills a
     * new instance through the stream case of dynamicMethod; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static Providers parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * Same as the ByteString overload, with the registry handed to nested readMessage calls.
     */
    public static Providers parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Parses the whole array as one message; an empty array yields a message with every field
     * unset.
     */
    public static Providers parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Providers parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as a single message, so the stream cannot hold anything after
     * it.
     */
    public static Providers parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Providers parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, which lets several
     * messages share one stream.
     */
    public static Providers parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Delimited read with a registry passed through to the parser.
     */
    public static Providers parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parses from the stream's current position; the caller keeps ownership of the stream.
     */
    public static Providers parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Providers parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder's working instance starts with all ten fields null.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges prototype into it, so fields set in prototype become
     * set and unset ones stay unset.
     */
    public static Builder newBuilder(Providers prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * Providers defines configuration for all the providers that we support.
     * </pre>
     * <p>
     * Protobuf type {@code adsexchangev1.Providers}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Providers, Builder> implements
            ProvidersOrBuilder {
        // Construct using com.dorrevo.ads.exchange.v1.Providers.newBuilder()
        private Builder() {
            // The runtime asks this template for a new mutable instance, through the
            // NEW_MUTABLE_INSTANCE case of dynamicMethod, and edits go to that instance.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
         */
        public boolean hasAdcolony() {
            // Read methods delegate to instance without copyOnWrite, because reading changes
            // nothing.
            return instance.hasAdcolony();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
         */
        public ProviderDefinition getAdcolony() {
            return instance.getAdcolony();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
         */
        public Builder setAdcolony(ProviderDefinition value) {
            // copyOnWrite runs before the change so that, if instance was already handed out by
            // build(), the builder first switches to a copy and the built message stays unchanged.
            copyOnWrite();
            // The private setter applies its null check, so a null value throws here.
            instance.setAdcolony(value);
            // Returning this allows chained calls on one builder.
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
         */
        public Builder setAdcolony(
                ProviderDefinition.Builder builderForValue) {
            copyOnWrite();
            // Same copy-before-write order as the other setter, then the builder-argument form of
            // the private setter.
            instance.setAdcolony(builderForValue);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
         */
        public Builder mergeAdcolony(ProviderDefinition value) {
            copyOnWrite();
            // Uses the instance-level merge rule, so an unset field 1 adopts value and a populated
            // one combines with it.
            instance.mergeAdcolony(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition adcolony = 1;</code>
         */
        public Builder clearAdcolony() {
            copyOnWrite();
            // Clearing is also a write and needs its own copyOnWrite.
            instance.clearAdcolony();
            return this;
        }


        /**
         * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
         */
        public boolean hasBrirarix() {
            return instance.hasBrirarix();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
         */
        public ProviderDefinition getBrirarix() {
            return instance.getBrirarix();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
         */
        public Builder setBrirarix(ProviderDefinition value) {
            // Every mutator in this builder follows the same order, copyOnWrite then the private
            // instance method, and none of them reorders these steps.
            copyOnWrite();
            instance.setBrirarix(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
         */
        public Builder setBrirarix(
                ProviderDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.setBrirarix(builderForValue);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
         */
        public Builder mergeBrirarix(ProviderDefinition value) {
            copyOnWrite();
            // Merge order matters: value's set subfields override the current ones on field 2.
            instance.mergeBrirarix(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition brirarix = 2;</code>
         */
        public Builder clearBrirarix() {
            copyOnWrite();
            // Field 2 becomes unset in the builder's instance only; messages already built keep
            // their value.
            instance.clearBrirarix();
            return this;
        }


        /**
         * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
         */
        public boolean hasFacebook() {
            return instance.hasFacebook();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
         */
        public ProviderDefinition getFacebook() {
            return instance.getFacebook();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
         */
        public Builder setFacebook(ProviderDefinition value) {
            // A rejected null leaves the copied instance unchanged for field 3.
            copyOnWrite();
            instance.setFacebook(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
         */
        public Builder setFacebook(
                ProviderDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.setFacebook(builderForValue);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
         */
        public Builder mergeFacebook(ProviderDefinition value) {
            copyOnWrite();
            // Combines value into field 3 under the instance merge rule.
            instance.mergeFacebook(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition facebook = 3;</code>
         */
        public Builder clearFacebook() {
            copyOnWrite();
            instance.clearFacebook();
            return this;
        }


        /**
         * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
         */
        public boolean hasMintegral() {
            return instance.hasMintegral();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
         */
        public ProviderDefinition getMintegral() {
            return instance.getMintegral();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
         */
        public Builder setMintegral(ProviderDefinition value) {
            // Replaces field 4 after copyOnWrite.
            copyOnWrite();
            instance.setMintegral(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
         */
        public Builder setMintegral(
                ProviderDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.setMintegral(builderForValue);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
         */
        public Builder mergeMintegral(ProviderDefinition value) {
            copyOnWrite();
            // Merges into field 4.
            instance.mergeMintegral(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition mintegral = 4;</code>
         */
        public Builder clearMintegral() {
            copyOnWrite();
            instance.clearMintegral();
            return this;
        }


        /**
         * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
         */
        public boolean hasChartboost() {
            return instance.hasChartboost();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
         */
        public ProviderDefinition getChartboost() {
            return instance.getChartboost();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
         */
        public Builder setChartboost(ProviderDefinition value) {
            copyOnWrite();
            // Replaces field 5 after copyOnWrite.
            instance.setChartboost(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
         */
        public Builder setChartboost(
                ProviderDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.setChartboost(builderForValue);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
         */
        public Builder mergeChartboost(ProviderDefinition value) {
            copyOnWrite();
            // Merges into field 5.
            instance.mergeChartboost(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition chartboost = 5;</code>
         */
        public Builder clearChartboost() {
            copyOnWrite();
            instance.clearChartboost();
            return this;
        }


        /**
         * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
         */
        public boolean hasAmazon() {
            return instance.hasAmazon();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
         */
        public ProviderDefinition getAmazon() {
            return instance.getAmazon();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
         */
        public Builder setAmazon(ProviderDefinition value) {
            copyOnWrite();
            // Replaces field 6 after copyOnWrite.
            instance.setAmazon(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
         */
        public Builder setAmazon(
                ProviderDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.setAmazon(builderForValue);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
         */
        public Builder mergeAmazon(ProviderDefinition value) {
            copyOnWrite();
            // Merges into field 6.
            instance.mergeAmazon(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition amazon = 6;</code>
         */
        public Builder clearAmazon() {
            copyOnWrite();
            instance.clearAmazon();
            return this;
        }


        /**
         * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
         */
        public boolean hasTappx() {
            return instance.hasTappx();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
         */
        public ProviderDefinition getTappx() {
            return instance.getTappx();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
         */
        public Builder setTappx(ProviderDefinition value) {
            copyOnWrite();
            // Replaces field 7 after copyOnWrite.
            instance.setTappx(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
         */
        public Builder setTappx(
                ProviderDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.setTappx(builderForValue);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
         */
        public Builder mergeTappx(ProviderDefinition value) {
            copyOnWrite();
            // Merges into field 7.
            instance.mergeTappx(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition tappx = 7;</code>
         */
        public Builder clearTappx() {
            copyOnWrite();
            instance.clearTappx();
            return this;
        }


        /**
         * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
         */
        public boolean hasNimbus() {
            return instance.hasNimbus();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
         */
        public ProviderDefinition getNimbus() {
            return instance.getNimbus();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
         */
        public Builder setNimbus(ProviderDefinition value) {
            copyOnWrite();
            // Replaces field 8 after copyOnWrite.
            instance.setNimbus(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
         */
        public Builder setNimbus(
                ProviderDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.setNimbus(builderForValue);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
         */
        public Builder mergeNimbus(ProviderDefinition value) {
            copyOnWrite();
            // Merges into field 8.
            instance.mergeNimbus(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition nimbus = 8;</code>
         */
        public Builder clearNimbus() {
            copyOnWrite();
            instance.clearNimbus();
            return this;
        }


        /**
         * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
         */
        public boolean hasInmobi() {
            return instance.hasInmobi();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
         */
        public ProviderDefinition getInmobi() {
            return instance.getInmobi();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
         */
        public Builder setInmobi(ProviderDefinition value) {
            copyOnWrite();
            // Replaces field 9 after copyOnWrite.
            instance.setInmobi(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
         */
        public Builder setInmobi(
                ProviderDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.setInmobi(builderForValue);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
         */
        public Builder mergeInmobi(ProviderDefinition value) {
            copyOnWrite();
            // Merges into field 9.
            instance.mergeInmobi(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition inmobi = 9;</code>
         */
        public Builder clearInmobi() {
            copyOnWrite();
            instance.clearInmobi();
            return this;
        }


        /**
         * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
         */
        public boolean hasUnityads() {
            return instance.hasUnityads();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
         */
        public ProviderDefinition getUnityads() {
            return instance.getUnityads();
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
         */
        public Builder setUnityads(ProviderDefinition value) {
            copyOnWrite();
            // Replaces field 10 after copyOnWrite.
            instance.setUnityads(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
         */
        public Builder setUnityads(
                ProviderDefinition.Builder builderForValue) {
            copyOnWrite();
            instance.setUnityads(builderForValue);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
         */
        public Builder mergeUnityads(ProviderDefinition value) {
            copyOnWrite();
            // Merges into field 10.
            instance.mergeUnityads(value);
            return this;
        }

        /**
         * <code>.adsexchangev1.ProviderDefinition unityads = 10;</code>
         */
        public Builder clearUnityads() {
            copyOnWrite();
            // Unsets field 10 in the working instance.
            instance.clearUnityads();
            return this;
        }
    }

    /**
     * Single entry point through which the lite runtime asks this class to create instances and
     * builders, compare or merge, parse, and hand out the default instance and parser, chosen by
     * the method argument.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with every field null, used as the target for builders and
                // parsing.
                return new Providers();
            }
            case IS_INITIALIZED: {
                // The runtime treats any non-null result as initialized. There are no required
                // fields to check, so a non-null value comes back for every message.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Every field is a single nested message reference with no list or map to freeze,
                // so nothing needs to be done.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message; each field pair goes through
                // visitMessage, and the visitor's result is stored back into this instance.
                Visitor visitor = (Visitor) arg0;
                Providers other = (Providers) arg1;
                adcolony_ = visitor.visitMessage(adcolony_, other.adcolony_);
                brirarix_ = visitor.visitMessage(brirarix_, other.brirarix_);
                facebook_ = visitor.visitMessage(facebook_, other.facebook_);
                mintegral_ = visitor.visitMessage(mintegral_, other.mintegral_);
                chartboost_ = visitor.visitMessage(chartboost_, other.chartboost_);
                amazon_ = visitor.visitMessage(amazon_, other.amazon_);
                tappx_ = visitor.visitMessage(tappx_, other.tappx_);
                nimbus_ = visitor.visitMessage(nimbus_, other.nimbus_);
                inmobi_ = visitor.visitMessage(inmobi_, other.inmobi_);
                unityads_ = visitor.visitMessage(unityads_, other.unityads_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor
                        .INSTANCE;
                // The visited instance itself is the result.
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 supplies the bytes and arg1 the registry handed to nested parsing.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // The loop runs until the end of input or an end-group tag; fields may arrive in
                // any order and may repeat.
                while (!done) {
                    try {
                        // readTag returns 0 when the input is exhausted, which ends the loop
                        // through case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data dropped; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2.
                            case 10: {
                                ProviderDefinition.Builder subBuilder = null;
                                // If field 1 was already seen, its earlier value is kept in a
                                // builder so the new occurrence merges into it rather than
                                // replacing it.
                                if (adcolony_ != null) {
                                    subBuilder = adcolony_.toBuilder();
                                }
                                // readMessage reads the length prefix and parses exactly that many
                                // bytes as a ProviderDefinition.
                                adcolony_ = input.readMessage(ProviderDefinition.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(adcolony_);
                                    // For a repeated field 1, the merged result takes the newer
                                    // occurrence's set subfields over the earlier ones.
                                    adcolony_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, field 2.
                            case 18: {
                                ProviderDefinition.Builder subBuilder = null;
                                if (brirarix_ != null) {
                                    subBuilder = brirarix_.toBuilder();
                                }
                                brirarix_ = input.readMessage(ProviderDefinition.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(brirarix_);
                                    brirarix_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 26 is (3 << 3) | 2, field 3.
                            case 26: {
                                ProviderDefinition.Builder subBuilder = null;
                                if (facebook_ != null) {
                                    subBuilder = facebook_.toBuilder();
                                }
                                facebook_ = input.readMessage(ProviderDefinition.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(facebook_);
                                    facebook_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 34 is (4 << 3) | 2, field 4.
                            case 34: {
                                ProviderDefinition.Builder subBuilder = null;
                                if (mintegral_ != null) {
                                    subBuilder = mintegral_.toBuilder();
                                }
                                mintegral_ = input.readMessage(ProviderDefinition.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(mintegral_);
                                    mintegral_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 42 is (5 << 3) | 2, field 5.
                            case 42: {
                                ProviderDefinition.Builder subBuilder = null;
                                if (chartboost_ != null) {
                                    subBuilder = chartboost_.toBuilder();
                                }
                                chartboost_ = input.readMessage(ProviderDefinition.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(chartboost_);
                                    chartboost_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 50 is (6 << 3) | 2, field 6.
                            case 50: {
                                ProviderDefinition.Builder subBuilder = null;
                                if (amazon_ != null) {
                                    subBuilder = amazon_.toBuilder();
                                }
                                amazon_ = input.readMessage(ProviderDefinition.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(amazon_);
                                    amazon_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 58 is (7 << 3) | 2, field 7.
                            case 58: {
                                ProviderDefinition.Builder subBuilder = null;
                                if (tappx_ != null) {
                                    subBuilder = tappx_.toBuilder();
                                }
                                tappx_ = input.readMessage(ProviderDefinition.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tappx_);
                                    tappx_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 66 is (8 << 3) | 2, field 8.
                            case 66: {
                                ProviderDefinition.Builder subBuilder = null;
                                if (nimbus_ != null) {
                                    subBuilder = nimbus_.toBuilder();
                                }
                                nimbus_ = input.readMessage(ProviderDefinition.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(nimbus_);
                                    nimbus_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 74 is (9 << 3) | 2, field 9.
                            case 74: {
                                ProviderDefinition.Builder subBuilder = null;
                                if (inmobi_ != null) {
                                    subBuilder = inmobi_.toBuilder();
                                }
                                inmobi_ = input.readMessage(ProviderDefinition.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(inmobi_);
                                    inmobi_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 82 is (10 << 3) | 2, field 10.
                            case 82: {
                                ProviderDefinition.Builder subBuilder = null;
                                if (unityads_ != null) {
                                    subBuilder = unityads_.toBuilder();
                                }
                                unityads_ = input.readMessage(ProviderDefinition.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(unityads_);
                                    unityads_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error travels
                        // wrapped in a RuntimeException; setUnfinishedMessage attaches this
                        // instance with the fields read so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message, then are wrapped the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Besides direct requests, control arrives here when the stream loop above ends, so
            // that case also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked check avoids the lock once PARSER exists,
                // and the second check inside the lock ensures only one parser is created even
                // when several threads race on the first call.
                if (PARSER == null) {
                    synchronized (Providers.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<Providers>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method kind without a case above is rejected.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared template for builders and parsers, and the object all getters of outer messages can
     * return for an unset Providers.
     */
    private static final Providers DEFAULT_INSTANCE;

    static {
        // Created with all ten fields null.
        DEFAULT_INSTANCE = new Providers();
        // Marked immutable before any code can reach it through getDefaultInstance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every call returns the same instance, so comparisons by reference, like those in the merge
     * methods, work for it.
     */
    public static Providers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a thread that sees a non-null PARSER also sees it fully constructed.
     */
    private static volatile Parser<Providers> PARSER;

    public static Parser<Providers> parser() {
        // Goes through the runtime, which reaches the GET_PARSER case and its lazily created
        // PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
