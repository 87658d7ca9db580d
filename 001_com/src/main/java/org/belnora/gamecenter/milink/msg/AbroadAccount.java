/*
 * Defines an AccountType enum and five protocol-buffer message classes. Four are requests carrying
 * string fields such as appNo, nonce, snsId, token and deviceNo, some with a 64-bit openId. The
 * fifth is a response carrying retCode, openId, accountType and session. Each message class
 * decodes bytes in a private constructor reached through its PARSER, records field presence as
 * bits in bitField0_, and encodes through getSerializedSize and then writeTo. Instances are
 * immutable and are assembled through a nested Builder whose build rejects missing required
 * fields. The outer static initializer must run first, because every descriptor, field table and
 * enum descriptor lookup reads the statics it fills.
 */
package org.belnora.gamecenter.milink.msg;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;

/**
 * A holder that cannot be instantiated: only its static members and nested types are usable.
 * Touching any of its static descriptor fields, for example through a nested class's
 * getDescriptor, runs the static initializer at the bottom of the class. That initializer must
 * complete before descriptors or field accessor tables are read.
 */
public final class AbroadAccount {
    /**
     * Private, so no instance of the holder is ever created; everything here is reached
     * statically.
     */
    private AbroadAccount() {
    }

    /**
     * Adds nothing to the registry, since the body is empty. Callers that register extensions for
     * every schema holder can still call it, and the call has no effect on how these messages
     * parse.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Wire enum for AccountRsp.accountType. Each constant stores two numbers: index, its position
     * in the descriptor's value list, used by getValueDescriptor; and value, the number written on
     * the wire, used by getNumber. For the two constants here both match (VISITOR 0/0, USER 1/1),
     * but code should read the number it needs rather than assume the two agree.
     */
    public enum AccountType implements ProtocolMessageEnum {
        VISITOR(0, 0),
        USER(1, 1);

        /**
         * Number-to-constant lookup that protobuf library code reaches through
         * internalGetValueMap. It delegates to valueOf(int), so a number with no constant yields
         * null rather than an exception.
         */
        private static Internal.EnumLiteMap<AccountType> internalValueMap = new Internal.EnumLiteMap<AccountType>() {
            @Override
            public AccountType findValueByNumber(int number) {
                return AccountType.valueOf(number);
            }

        };
        /**
         * Finds this constant's descriptor by position. USER has index 1, so it maps to the second
         * entry of getDescriptor().getValues(). This needs the outer static initializer to have
         * built the file descriptor already.
         */
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }
        /**
         * Every constant reports the same enum descriptor, taken from the static lookup below.
         */
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        /**
         * Takes the enum at position 0 of the file descriptor's enum types. This depends on
         * AccountType being the first enum in the serialized descriptor data; reordering enums
         * there would make this return the wrong type.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return AbroadAccount.getDescriptor().getEnumTypes().get(0);
        }
        /**
         * Cached once because values() returns a fresh array on every call, so
         * valueOf(EnumValueDescriptor) can index into it without allocating.
         */
        private static final AccountType[] VALUES = values();
        /**
         * Converts a reflective value descriptor back to a constant. A descriptor from another
         * enum type is refused with IllegalArgumentException. Otherwise its index selects the
         * constant: index 0 yields VISITOR and index 1 yields USER.
         */
        public static AccountType valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Position of the constant in the enum descriptor's value list; used only for descriptor
         * lookups.
         */
        private final int index;
        /**
         * Number stored on the wire for this constant and returned by getNumber.
         */
        private final int value;

        private AccountType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        /**
         * Compile-time copies of the wire numbers. They can appear in switch case labels, where
         * getNumber() calls cannot.
         */
        public static final int VISITOR_VALUE = 0;
        public static final int USER_VALUE = 1;


        /**
         * Returns the wire number, not the ordinal. AccountRsp.writeTo and getSerializedSize pass
         * this to the enum encoding, so VISITOR is written as 0 and USER as 1.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number to its constant: 0 gives VISITOR, 1 gives USER, and any other number,
         * such as 2 or -1, gives null. AccountRsp's parsing constructor depends on that null to
         * keep unrecognised numbers as unknown fields instead of failing.
         */
        public static AccountType valueOf(int value) {
            switch (value) {
                case 0:
                    return VISITOR;
                case 1:
                    return USER;
                default:
                    return null;
            }
        }

        /**
         * Exposes the shared number lookup so library code can resolve numbers without knowing
         * this enum's class.
         */
        public static Internal.EnumLiteMap<AccountType> internalGetValueMap() {
            return internalValueMap;
        }
    }

    /**
     * Read-only view implemented by both VisitorRegisterReq and its Builder, so helpers can read
     * either one. Each string field comes as a trio: a presence test, a decoded String getter and
     * a raw UTF-8 ByteString getter. isInitialized requires appNo, nonce and deviceNo;
     * clientVersion and channel may be absent.
     */
    public interface VisitorRegisterReqOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        // required string appNo = 1;
        boolean hasAppNo();
        String getAppNo();
        ByteString
        getAppNoBytes();

        // required string nonce = 2;
        boolean hasNonce();
        String getNonce();
        ByteString
        getNonceBytes();

        // required string deviceNo = 3;
        boolean hasDeviceNo();
        String getDeviceNo();
        ByteString
        getDeviceNoBytes();

        // optional string clientVersion = 4;
        boolean hasClientVersion();
        String getClientVersion();
        ByteString
        getClientVersionBytes();

        // optional string channel = 5;
        boolean hasChannel();
        String getChannel();
        ByteString
        getChannelBytes();
    }

    /**
     * Immutable request message holding five string fields. Each field sits in an Object slot as
     * either a String or a ByteString and is converted on demand. Presence is tracked in
     * bitField0_ with one bit per field in field order, from 0x01 for appNo to 0x10 for channel.
     * isInitialized requires the first three, so a message without deviceNo is refused by
     * Builder.build and by PARSER.parseFrom.
     */
    public static final class VisitorRegisterReq extends
            GeneratedMessage
            implements VisitorRegisterReqOrBuilder {
        /**
         * Used by Builder.buildPartial. The base class takes the builder state and the unknown
         * fields are carried over; buildPartial copies field values and presence bits into the new
         * object right after this returns.
         */
        private VisitorRegisterReq(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only by the static block to create the default instance. It starts with an empty
         * unknown field set and relies on initFields being called next to fill every field slot.
         */
        private VisitorRegisterReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Shared instance with every string empty and no presence bit set. Builder.mergeFrom
         * compares against it by identity to skip merging, and the clear methods read their empty
         * defaults from it.
         */
        private static final VisitorRegisterReq defaultInstance;
        public static VisitorRegisterReq getDefaultInstance() {
            return defaultInstance;
        }

        public VisitorRegisterReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields with tags this class does not recognise, captured during parsing or taken from
         * the builder. writeTo appends them after the known fields so they survive a
         * parse-and-write round trip.
         */
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Decodes one message from the stream; PARSER is its only caller. Fields missing from the
         * input keep the defaults set by initFields. Required fields are not checked here, so the
         * result may be incomplete until a caller runs isInitialized.
         */
        private VisitorRegisterReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Must run before the loop. Without it an absent field would stay null, and getAppNo
            // would then throw a NullPointerException when it tries to decode a null ByteString.
            initFields();
            // Collects every tag that none of the cases below claims, so nothing in the input is
            // silently dropped.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input is exhausted, and the first case turns that
                    // into the end of the loop.
                    int tag = input.readTag();
                    // Each tag packs field number and wire type as number * 8 + type. Type 2 is
                    // length-delimited, so 10 is field 1 (appNo), 18 field 2, 26 field 3, 34 field
                    // 4 and 42 field 5. A string field arriving with another wire type, for
                    // example tag 8, falls to the default branch and is kept as an unknown field.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are copied into unknownFields. parseUnknownField
                        // returns false on an end-group tag, which ends this message. Placing
                        // default first does not change matching, because a switch compares every
                        // case label.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Stores the raw bytes and postpones UTF-8 decoding until getAppNo is
                            // called. If tag 10 appears twice, the second value replaces the
                            // first, so the last occurrence wins.
                            ByteString bs = input.readBytes();
                            // Marks appNo present even when its bytes are empty; presence, not
                            // content, is what isInitialized tests.
                            bitField0_ |= 0x00000001;
                            appNo_ = bs;
                            break;
                        }
                        case 18: {
                            // Field 2, nonce: same raw-bytes handling, with presence bit 0x02.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            nonce_ = bs;
                            break;
                        }
                        case 26: {
                            // deviceNo, the third required field, sets bit 0x04.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            deviceNo_ = bs;
                            break;
                        }
                        case 34: {
                            // clientVersion is optional; bit 0x08 only records that it was sent.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            clientVersion_ = bs;
                            break;
                        }
                        case 42: {
                            // channel is optional and uses bit 0x10, the highest bit this class
                            // uses.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            channel_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled object lets Builder.mergeFrom(CodedInputStream,
                // ...) recover every field read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException, so parser
                // callers handle one exception type that still carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so an unfinished message attached to an
                // exception also carries the unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                // Base-class hook that freezes extension data collected while parsing; it runs
                // last, after the unknown fields are fixed.
                makeExtensionsImmutable();
            }
        }
        /**
         * Message descriptor read from the outer class's statics, which the outer static
         * initializer sets to entry 0 of the file's message types.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_org_belnora_gamecenter_milink_msg_VisitorRegisterReq_descriptor;
        }

        /**
         * Binds reflective field access to this class and its Builder the first time it is needed.
         * The property names in the table were set by the outer static initializer in field order.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_org_belnora_gamecenter_milink_msg_VisitorRegisterReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq.class, org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq.Builder.class);
        }

        /**
         * parsePartialFrom builds straight through the parsing constructor and does not check
         * required fields. The parseFrom methods that AbstractParser layers on top of it do check
         * them, and throw InvalidProtocolBufferException when appNo, nonce or deviceNo is absent.
         */
        public static Parser<VisitorRegisterReq> PARSER =
                new AbstractParser<VisitorRegisterReq>() {
                    public VisitorRegisterReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new VisitorRegisterReq(input, extensionRegistry);
                    }
                };

        /**
         * Lets library code parse this type generically from any instance, such as the default
         * instance, using the same PARSER.
         */
        @Override
        public Parser<VisitorRegisterReq> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x01 appNo, 0x02 nonce, 0x04 deviceNo, 0x08 clientVersion, 0x10 channel.
         * A message carrying only appNo and deviceNo has the value 0x05.
         */
        private int bitField0_;
        /**
         * Field number used on the wire; combined with wire type 2 it forms tag 10 in the parser.
         */
        public static final int APPNO_FIELD_NUMBER = 1;
        /**
         * Holds either the decoded String or the raw ByteString; getAppNo and getAppNoBytes swap
         * the cached form as they are called.
         */
        private Object appNo_;
        public boolean hasAppNo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes on demand. A ByteString is decoded on every call until the bytes prove to be
         * valid UTF-8, at which point the String is cached in place of the bytes. Invalid bytes
         * are never cached as a String, so writeTo still sends the original bytes, while this
         * getter returns text containing replacement characters.
         */
        public String getAppNo() {
            Object ref = appNo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appNo_ = s;
                }
                return s;
            }
        }
        /**
         * The reverse conversion: a cached String is encoded to UTF-8 once and the ByteString
         * replaces it. Repeated calls from getSerializedSize and writeTo therefore reuse the same
         * bytes, and a later getAppNo decodes again.
         */
        public ByteString
        getAppNoBytes() {
            Object ref = appNo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 2 on the wire, tag 18. UserLoginReq numbers its nonce differently, so the same
         * field name does not mean the same tag across these messages.
         */
        public static final int NONCE_FIELD_NUMBER = 2;
        private Object nonce_;
        /**
         * Bit 0x02, set by tag 18 in the parser or copied from a builder that called setNonce or
         * setNonceBytes.
         */
        public boolean hasNonce() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Same lazy decoding as getAppNo; the String replaces the bytes only when they are valid
         * UTF-8.
         */
        public String getNonce() {
            Object ref = nonce_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nonce_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes and caches the UTF-8 bytes that writeTo sends as field 2.
         */
        public ByteString
        getNonceBytes() {
            Object ref = nonce_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nonce_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 3, tag 26; the last of this message's three required fields.
         */
        public static final int DEVICENO_FIELD_NUMBER = 3;
        private Object deviceNo_;
        /**
         * Bit 0x04. isInitialized fails without it, so a message lacking deviceNo cannot leave
         * Builder.build.
         */
        public boolean hasDeviceNo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Returns the empty string, not null, when deviceNo was never set, because initFields or
         * the builder default stored "". Use hasDeviceNo to tell an absent value from an empty
         * one.
         */
        public String getDeviceNo() {
            Object ref = deviceNo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceNo_ = s;
                }
                return s;
            }
        }
        public ByteString
        getDeviceNoBytes() {
            Object ref = deviceNo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviceNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 4, tag 34. It is optional, so its absence does not affect isInitialized.
         */
        public static final int CLIENTVERSION_FIELD_NUMBER = 4;
        private Object clientVersion_;
        /**
         * Bit 0x08, set only when clientVersion was parsed or set.
         */
        public boolean hasClientVersion() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getClientVersion() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientVersion_ = s;
                }
                return s;
            }
        }
        public ByteString
        getClientVersionBytes() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                clientVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 5, tag 42, optional; presence bit 0x10.
         */
        public static final int CHANNEL_FIELD_NUMBER = 5;
        private Object channel_;
        public boolean hasChannel() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * When channel was sent as invalid UTF-8, every call decodes again, because the String is
         * never cached in that case.
         */
        public String getChannel() {
            Object ref = channel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    channel_ = s;
                }
                return s;
            }
        }
        public ByteString
        getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Resets every slot to the empty string. Presence bits are not touched, so afterwards
         * every has-method still reports false and every getter returns "" rather than null.
         */
        private void initFields() {
            appNo_ = "";
            nonce_ = "";
            deviceNo_ = "";
            clientVersion_ = "";
            channel_ = "";
        }
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true. Caching is sound
         * because the presence bits of a built message never change; the getters only swap between
         * String and ByteString forms.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Checks the required fields in the order appNo, nonce, deviceNo and caches the answer.
         * With bitField0_ 0x05 (appNo and deviceNo) it passes the first test, fails hasNonce,
         * stores 0 and returns false. 0x07, or any value with those three bits such as 0x1F,
         * returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasAppNo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasNonce()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDeviceNo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present field as tag, length and UTF-8 bytes in ascending field number, then
         * the unknown fields. Absent fields produce no bytes. Required fields are not checked
         * here, so an incomplete message made by buildPartial can still be written.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the total size before any byte is written; the returned value
            // is not used here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getAppNoBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNonceBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getDeviceNoBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getClientVersionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getChannelBytes());
            }
            // Unknown fields go last, so re-serialising a parsed message preserves fields this
            // class does not know.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks the size as not yet computed, since any real size is 0 or more.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Sums, for each present field, the size of its tag, length prefix and bytes, adds the
         * unknown fields and caches the result. With only appNo set to a 5-byte string the size is
         * 1 tag byte + 1 length byte + 5 = 7. With nothing set and no unknown fields it is 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getAppNoBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getNonceBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getDeviceNoBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getClientVersionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getChannelBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serial version for Java serialization.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the base class's replacement object, which stores the
         * message in its protobuf byte form.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Convenience parsers. Every overload forwards to PARSER, and the parseFrom forms reject
         * input lacking appNo, nonce or deviceNo with InvalidProtocolBufferException. The
         * overloads differ only in their input source and in whether an extension registry is
         * supplied.
         */
        public static VisitorRegisterReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static VisitorRegisterReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static VisitorRegisterReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static VisitorRegisterReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
         * share a stream.
         */
        public static VisitorRegisterReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static VisitorRegisterReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream. AbstractParser returns null when the stream is already at its end
         * before the prefix.
         */
        public static VisitorRegisterReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static VisitorRegisterReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        /**
         * Reads from an already positioned CodedInputStream, for example inside a larger decoding
         * loop.
         */
        public static VisitorRegisterReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static VisitorRegisterReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty builder: fields default to empty strings with no presence bits.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's present fields and unknown fields into a fresh builder through
         * mergeFrom; absent fields stay unset.
         */
        public static Builder newBuilder(org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        /**
         * Editable copy of this message; later builder calls leave this message unchanged.
         */
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Builder variant with a parent, used when the library nests builders; the parent hears of
         * edits through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart with its own bitField0_ and field slots, laid out exactly like the
         * message's bits. Setters record presence and call onChanged. buildPartial copies state
         * into a new message, and build also demands the three required fields.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReqOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_org_belnora_gamecenter_milink_msg_VisitorRegisterReq_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_org_belnora_gamecenter_milink_msg_VisitorRegisterReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq.class, org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq.Builder.class);
            }

            // Construct using org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the base state, including unknown fields, then sets every field back to ""
             * and clears its bit, so the builder matches a fresh newBuilder().
             */
            public Builder clear() {
                super.clear();
                appNo_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                nonce_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                deviceNo_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                clientVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                channel_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Copies through buildPartial, so cloning works even when required fields are missing.
             * The copy shares the immutable String and ByteString values with this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return org.belnora.gamecenter.milink.msg.AbroadAccount.internal_static_org_belnora_gamecenter_milink_msg_VisitorRegisterReq_descriptor;
            }

            public org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq getDefaultInstanceForType() {
                return org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq.getDefaultInstance();
            }

            /**
             * Builds and then validates. If any of appNo, nonce or deviceNo is unset it throws
             * UninitializedMessageException instead of returning an incomplete message.
             */
            public org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq build() {
                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every slot unconditionally but carries over only the presence bits that are
             * set, so an unset field arrives as its default "" with no bit. Values are shared by
             * reference, which is fine because String and ByteString are immutable. The builder
             * stays usable afterwards.
             */
            public org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq buildPartial() {
                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq result = new org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appNo_ = appNo_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.nonce_ = nonce_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.deviceNo_ = deviceNo_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.clientVersion_ = clientVersion_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.channel_ = channel_;
                // The bits are assigned in one write, after all values are in place.
                result.bitField0_ = to_bitField0_;
                // Tells the base builder that a message has been produced from its current state.
                onBuilt();
                return result;
            }

            /**
             * Same-type messages take the field-by-field path below; other messages go through the
             * base class's reflective merge, which works from descriptors.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq) {
                    return mergeFrom((org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the fields present in other and leaves the rest as they are. A
             * builder holding appNo "a" and channel "x", merged with a message that has only
             * channel "y", ends with appNo "a" and channel "y". Merging the default instance
             * returns at once, since it has no fields to give.
             */
            public Builder mergeFrom(org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq other) {
                if (other == org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq.getDefaultInstance()) return this;
                if (other.hasAppNo()) {
                    bitField0_ |= 0x00000001;
                    // Takes the other message's slot as is, whichever of String or ByteString it
                    // currently holds, avoiding a conversion.
                    appNo_ = other.appNo_;
                    onChanged();
                }
                if (other.hasNonce()) {
                    bitField0_ |= 0x00000002;
                    nonce_ = other.nonce_;
                    onChanged();
                }
                if (other.hasDeviceNo()) {
                    bitField0_ |= 0x00000004;
                    deviceNo_ = other.deviceNo_;
                    onChanged();
                }
                if (other.hasClientVersion()) {
                    bitField0_ |= 0x00000008;
                    clientVersion_ = other.clientVersion_;
                    onChanged();
                }
                if (other.hasChannel()) {
                    bitField0_ |= 0x00000010;
                    channel_ = other.channel_;
                    onChanged();
                }
                // Unknown fields are combined rather than replaced, so fields from both sides are
                // kept.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Builder-side check, recomputed on every call because setters and clear can change
             * the presence bits at any time. It tests the same three required bits as the message.
             */
            public final boolean isInitialized() {
                if (!hasAppNo()) {

                    return false;
                }
                if (!hasNonce()) {

                    return false;
                }
                if (!hasDeviceNo()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses partially and merges the result. On a parse error, the finally block merges
             * the partial message attached to the exception before the exception propagates, so
             * the builder keeps every field read before the failure. Required fields are not
             * checked here.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorRegisterReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder-side presence bits, using the same masks as the message: 0x01 for appNo up
             * to 0x10 for channel.
             */
            private int bitField0_;


            /**
             * Starts as the empty string so getters never see null, matching the message's
             * initFields.
             */
            private Object appNo_ = "";
            public boolean hasAppNo() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Same conversion rules as the message getter with the test inverted: bytes are
             * decoded, and cached as a String only when valid UTF-8.
             */
            public String getAppNo() {
                Object ref = appNo_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appNo_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getAppNoBytes() {
                Object ref = appNo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appNo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null with a NullPointerException before touching any state. Otherwise it
             * stores the String, sets bit 0x01 and notifies through onChanged. An empty string
             * still counts as present.
             */
            public Builder setAppNo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appNo_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x01 and restores the default instance's value, the empty string, so
             * hasAppNo becomes false again.
             */
            public Builder clearAppNo() {
                bitField0_ = (bitField0_ & ~0x00000001);
                appNo_ = getDefaultInstance().getAppNo();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes exactly as given without checking UTF-8; getAppNo decodes them
             * later and writeTo sends them unchanged.
             */
            public Builder setAppNoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appNo_ = value;
                onChanged();
                return this;
            }

            private Object nonce_ = "";
            public boolean hasNonce() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getNonce() {
                Object ref = nonce_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        nonce_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getNonceBytes() {
                Object ref = nonce_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nonce_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Sets bit 0x02; nonce is one of the three fields build requires.
             */
            public Builder setNonce(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                nonce_ = value;
                onChanged();
                return this;
            }

            public Builder clearNonce() {
                bitField0_ = (bitField0_ & ~0x00000002);
                nonce_ = getDefaultInstance().getNonce();
                onChanged();
                return this;
            }

            public Builder setNonceBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                nonce_ = value;
                onChanged();
                return this;
            }

            private Object deviceNo_ = "";
            public boolean hasDeviceNo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getDeviceNo() {
                Object ref = deviceNo_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deviceNo_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getDeviceNoBytes() {
                Object ref = deviceNo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    deviceNo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * deviceNo uses bit 0x04, the last required one; omitting it makes build throw.
             */
            public Builder setDeviceNo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                deviceNo_ = value;
                onChanged();
                return this;
            }

            public Builder clearDeviceNo() {
                bitField0_ = (bitField0_ & ~0x00000004);
                deviceNo_ = getDefaultInstance().getDeviceNo();
                onChanged();
                return this;
            }

            public Builder setDeviceNoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                deviceNo_ = value;
                onChanged();
                return this;
            }

            private Object clientVersion_ = "";
            public boolean hasClientVersion() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getClientVersion() {
                Object ref = clientVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clientVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getClientVersionBytes() {
                Object ref = clientVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    clientVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Optional field, bit 0x08; leaving it unset only omits field 4 from the output.
             */
            public Builder setClientVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                clientVersion_ = value;
                onChanged();
                return this;
            }

            public Builder clearClientVersion() {
                bitField0_ = (bitField0_ & ~0x00000008);
                clientVersion_ = getDefaultInstance().getClientVersion();
                onChanged();
                return this;
            }

            public Builder setClientVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                clientVersion_ = value;
                onChanged();
                return this;
            }

            private Object channel_ = "";
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getChannel() {
                Object ref = channel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        channel_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getChannelBytes() {
                Object ref = channel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    channel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Optional channel, bit 0x10. An empty string set here still marks the field present,
             * so it is written as 2 bytes: tag 42 and a zero length.
             */
            public Builder setChannel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                channel_ = value;
                onChanged();
                return this;
            }

            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000010);
                channel_ = getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            public Builder setChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                channel_ = value;
                onChanged();
                return this;
            }
        }



        static {
            // Built with the non-parsing constructor and then filled by initFields, giving empty
            // strings and no presence bits. This runs during class initialization, before
            // getDefaultInstance can return it.
            defaultInstance = new VisitorRegisterReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read view for UserLoginReq, shared by the message and its Builder. It has seven string
     * fields, of which appNo, snsId, token, nonce and deviceNo are required by isInitialized.
     */
    public interface UserLoginReqOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // required string appNo = 1;
        boolean hasAppNo();
        String getAppNo();
        ByteString
        getAppNoBytes();

        // required string snsId = 2;
        boolean hasSnsId();
        String getSnsId();
        ByteString
        getSnsIdBytes();

        // required string token = 3;
        boolean hasToken();
        String getToken();
        ByteString
        getTokenBytes();

        // required string nonce = 4;
        boolean hasNonce();
        String getNonce();
        ByteString
        getNonceBytes();

        // required string deviceNo = 5;
        boolean hasDeviceNo();
        String getDeviceNo();
        ByteString
        getDeviceNoBytes();

        // optional string clientVersion = 6;
        boolean hasClientVersion();
        String getClientVersion();
        ByteString
        getClientVersionBytes();

        // optional string channel = 7;
        boolean hasChannel();
        String getChannel();
        ByteString
        getChannelBytes();
    }

    /**
     * Immutable request with seven string fields numbered 1 to 7, tracked in bitField0_ bits 0x01
     * to 0x40 in field order. The first five must be present for build and parseFrom to succeed;
     * clientVersion and channel may be left out.
     */
    public static final class UserLoginReq extends
            GeneratedMessage
            implements UserLoginReqOrBuilder {
        /**
         * Called by Builder.buildPartial; it takes the builder's unknown fields, and the field
         * values follow right after.
         */
        private UserLoginReq(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private UserLoginReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Default instance: seven empty strings and no bits. mergeFrom uses it for an identity
         * short-cut, and the clear methods take their defaults from it.
         */
        private static final UserLoginReq defaultInstance;
        public static UserLoginReq getDefaultInstance() {
            return defaultInstance;
        }

        public UserLoginReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor for the seven-field layout: initFields first, then a tag loop that
         * runs until the end of input or an end-group tag, preserving unknown tags.
         */
        private UserLoginReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tags for fields 1 to 7 with wire type 2 are 10, 18, 26, 34, 42, 50 and 58
                    // (number * 8 + 2). Here tag 34 is nonce and 42 is deviceNo, unlike
                    // VisitorRegisterReq, where nonce is tag 18 and deviceNo tag 26.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Raw bytes are kept and UTF-8 decoding waits for getAppNo. A repeated
                            // tag overwrites the earlier value.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            appNo_ = bs;
                            break;
                        }
                        case 18: {
                            // snsId is field 2 and uses bit 0x02.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            snsId_ = bs;
                            break;
                        }
                        case 26: {
                            // token is field 3 and uses bit 0x04.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            token_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            nonce_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            deviceNo_ = bs;
                            break;
                        }
                        case 50: {
                            // Field 6 uses bit 0x20 and is optional.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            clientVersion_ = bs;
                            break;
                        }
                        case 58: {
                            // channel is field 7 and uses bit 0x40, the highest bit this message
                            // uses.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            channel_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so Builder.mergeFrom can recover the fields already
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Frozen in every outcome, so partial results also carry their unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_org_belnora_gamecenter_milink_msg_UserLoginReq_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_org_belnora_gamecenter_milink_msg_UserLoginReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq.class, org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq.Builder.class);
        }

        /**
         * Generic access to the same PARSER, for library code that holds only an instance.
         */
        @Override
        public Parser<UserLoginReq> getParserForType() {
            return PARSER;
        }
        /**
         * Same contract as the other parsers: parsePartialFrom skips the required check, while
         * AbstractParser's parseFrom enforces all five required fields.
         */
        public static Parser<UserLoginReq> PARSER =
                new AbstractParser<UserLoginReq>() {
                    public UserLoginReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new UserLoginReq(input, extensionRegistry);
                    }
                };

        /**
         * Bits 0x01 appNo, 0x02 snsId, 0x04 token, 0x08 nonce, 0x10 deviceNo, 0x20 clientVersion,
         * 0x40 channel. A complete required set means at least 0x1F.
         */
        private int bitField0_;
        public static final int APPNO_FIELD_NUMBER = 1;
        private Object appNo_;
        public boolean hasAppNo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes lazily and caches the String only for valid UTF-8, leaving invalid bytes in
         * place for writeTo.
         */
        public String getAppNo() {
            Object ref = appNo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appNo_ = s;
                }
                return s;
            }
        }

        public ByteString
        getAppNoBytes() {
            Object ref = appNo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public static final int SNSID_FIELD_NUMBER = 2;
        private Object snsId_;
        /**
         * Bit 0x02, set when tag 18 is read.
         */
        public boolean hasSnsId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns "" when snsId is absent; hasSnsId tells an unset field from an empty one.
         */
        public String getSnsId() {
            Object ref = snsId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    snsId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes and caches the UTF-8 bytes on first use, so getSerializedSize and writeTo share
         * them.
         */
        public ByteString
        getSnsIdBytes() {
            Object ref = snsId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                snsId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        public static final int TOKEN_FIELD_NUMBER = 3;
        private Object token_;
        /**
         * Bit 0x04 for token, tag 26.
         */
        public boolean hasToken() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * The token arrives as raw bytes and is decoded only when this getter runs; invalid UTF-8
         * is decoded anew on each call.
         */
        public String getToken() {
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    token_ = s;
                }
                return s;
            }
        }

        public ByteString
        getTokenBytes() {
            Object ref = token_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NONCE_FIELD_NUMBER = 4;
        private Object nonce_;
        /**
         * nonce is field 4 here, with bit 0x08 and tag 34.
         */
        public boolean hasNonce() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getNonce() {
            Object ref = nonce_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nonce_ = s;
                }
                return s;
            }
        }

        public ByteString
        getNonceBytes() {
            Object ref = nonce_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nonce_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DEVICENO_FIELD_NUMBER = 5;
        private Object deviceNo_;
        /**
         * deviceNo uses bit 0x10 in this message, not 0x04 as in VisitorRegisterReq.
         */
        public boolean hasDeviceNo() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getDeviceNo() {
            Object ref = deviceNo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceNo_ = s;
                }
                return s;
            }
        }

        public ByteString
        getDeviceNoBytes() {
            Object ref = deviceNo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviceNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CLIENTVERSION_FIELD_NUMBER = 6;
        private Object clientVersion_;
        /**
         * Bit 0x20 for the optional clientVersion, tag 50.
         */
        public boolean hasClientVersion() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getClientVersion() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientVersion_ = s;
                }
                return s;
            }
        }

        public ByteString
        getClientVersionBytes() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                clientVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CHANNEL_FIELD_NUMBER = 7;
        private Object channel_;
        /**
         * Bit 0x40 for the optional channel, tag 58.
         */
        public boolean hasChannel() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public String getChannel() {
            Object ref = channel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    channel_ = s;
                }
                return s;
            }
        }

        public ByteString
        getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * All seven slots start as "" so getters never return null; presence bits stay clear.
         */
        private void initFields() {
            appNo_ = "";
            snsId_ = "";
            token_ = "";
            nonce_ = "";
            deviceNo_ = "";
            clientVersion_ = "";
            channel_ = "";
        }
        /**
         * Three-state cache of the required check: -1 unknown, 0 fails, 1 passes.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Checks appNo, snsId, token, nonce and deviceNo in that order and stops at the first one
         * missing. Bits 0x0F lack deviceNo, so the fifth test caches 0. Bits 0x1F pass and cache
         * 1, whatever the optional bits 0x20 and 0x40 hold.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasAppNo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSnsId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasToken()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasNonce()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDeviceNo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits fields 1 to 7 in order when their bits are set, then the unknown fields; missing
         * required fields are not rejected here.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing; the result is discarded.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getAppNoBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getSnsIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTokenBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getNonceBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getDeviceNoBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getClientVersionBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getChannelBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Adds tag, length prefix and content for each present field, plus the unknown fields. A
         * 200-byte token alone takes 1 + 2 + 200 = 203 bytes, because a length of 200 needs a
         * two-byte varint.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getAppNoBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getSnsIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getTokenBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getNonceBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getDeviceNoBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getClientVersionBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getChannelBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serial version for Java serialization.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the base class's replacement object, which holds the
         * protobuf bytes.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse helpers that delegate to PARSER. The parseFrom forms throw
         * InvalidProtocolBufferException when any of the five required fields is missing.
         */
        public static UserLoginReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserLoginReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserLoginReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static UserLoginReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static UserLoginReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static UserLoginReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null when the stream is at its end before a prefix.
         */
        public static UserLoginReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static UserLoginReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static UserLoginReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static UserLoginReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder with all seven fields unset.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Seeds a new builder with the prototype's present fields through mergeFrom.
         */
        public static Builder newBuilder(org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable builder with the same bit layout, 0x01 to 0x40; build throws when any of the
         * five required bits is clear.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReqOrBuilder {

            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_org_belnora_gamecenter_milink_msg_UserLoginReq_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_org_belnora_gamecenter_milink_msg_UserLoginReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq.class, org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Base reset first, then each field back to "" with its bit cleared; afterwards
             * isInitialized is false.
             */
            public Builder clear() {
                super.clear();
                appNo_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                snsId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                token_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                nonce_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                deviceNo_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                clientVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                channel_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            /**
             * Copies through buildPartial, so an incomplete builder can still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return org.belnora.gamecenter.milink.msg.AbroadAccount.internal_static_org_belnora_gamecenter_milink_msg_UserLoginReq_descriptor;
            }

            public org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq getDefaultInstanceForType() {
                return org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq.getDefaultInstance();
            }

            /**
             * buildPartial followed by the required check; an incomplete builder throws
             * UninitializedMessageException and returns nothing.
             */
            public org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq build() {
                org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all seven values unconditionally and only the bits that are set, then assigns
             * the combined bits in one step.
             */
            public org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq buildPartial() {
                org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq result = new org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appNo_ = appNo_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.snsId_ = snsId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.token_ = token_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.nonce_ = nonce_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.deviceNo_ = deviceNo_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.clientVersion_ = clientVersion_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.channel_ = channel_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed messages use the direct merge below; anything else falls back to the base
             * class's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq) {
                    return mergeFrom((org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only fields present in other, overwriting the builder's values for those
             * fields. Merging a message with only token "t" into a builder holding token "s" and
             * snsId "n" leaves snsId "n" and token "t".
             */
            public Builder mergeFrom(org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq other) {
                if (other == org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq.getDefaultInstance()) return this;
                if (other.hasAppNo()) {
                    bitField0_ |= 0x00000001;
                    appNo_ = other.appNo_;
                    onChanged();
                }
                if (other.hasSnsId()) {
                    bitField0_ |= 0x00000002;
                    snsId_ = other.snsId_;
                    onChanged();
                }
                if (other.hasToken()) {
                    bitField0_ |= 0x00000004;
                    token_ = other.token_;
                    onChanged();
                }
                if (other.hasNonce()) {
                    bitField0_ |= 0x00000008;
                    nonce_ = other.nonce_;
                    onChanged();
                }
                if (other.hasDeviceNo()) {
                    bitField0_ |= 0x00000010;
                    deviceNo_ = other.deviceNo_;
                    onChanged();
                }
                if (other.hasClientVersion()) {
                    bitField0_ |= 0x00000020;
                    clientVersion_ = other.clientVersion_;
                    onChanged();
                }
                if (other.hasChannel()) {
                    bitField0_ |= 0x00000040;
                    channel_ = other.channel_;
                    onChanged();
                }
                // Unknown fields from both sides are combined.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Recomputed on each call because the builder is mutable; it checks the same five
             * required bits as the message.
             */
            public final boolean isInitialized() {
                if (!hasAppNo()) {

                    return false;
                }
                if (!hasSnsId()) {

                    return false;
                }
                if (!hasToken()) {

                    return false;
                }
                if (!hasNonce()) {

                    return false;
                }
                if (!hasDeviceNo()) {

                    return false;
                }
                return true;
            }

            /**
             * On failure, merges whatever was parsed before rethrowing, so the builder keeps the
             * fields read before the error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (org.belnora.gamecenter.milink.msg.AbroadAccount.UserLoginReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder presence bits, with the same masks as UserLoginReq.
             */
            private int bitField0_;


            private Object appNo_ = "";
            public boolean hasAppNo() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public String getAppNo() {
                Object ref = appNo_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appNo_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getAppNoBytes() {
                Object ref = appNo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appNo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is refused with a NullPointerException. Otherwise the String is stored, bit
             * 0x01 is set and onChanged is called.
             */
            public Builder setAppNo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appNo_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x01 and restores "" from the default instance.
             */
            public Builder clearAppNo() {
                bitField0_ = (bitField0_ & ~0x00000001);
                appNo_ = getDefaultInstance().getAppNo();
                onChanged();
                return this;
            }

            /**
             * Raw bytes are stored unchecked; decoding happens in getAppNo.
             */
            public Builder setAppNoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appNo_ = value;
                onChanged();
                return this;
            }


            private Object snsId_ = "";
            public boolean hasSnsId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public String getSnsId() {
                Object ref = snsId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        snsId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getSnsIdBytes() {
                Object ref = snsId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    snsId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Bit 0x02. snsId is required, so build fails until this or setSnsIdBytes is called.
             */
            public Builder setSnsId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                snsId_ = value;
                onChanged();
                return this;
            }

            /**
             * Makes snsId absent again, so build fails until it is set anew.
             */
            public Builder clearSnsId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                snsId_ = getDefaultInstance().getSnsId();
                onChanged();
                return this;
            }

            public Builder setSnsIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                snsId_ = value;
                onChanged();
                return this;
            }


            private Object token_ = "";
            public boolean hasToken() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getToken() {
                Object ref = token_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        token_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getTokenBytes() {
                Object ref = token_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    token_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Bit 0x04; token is required.
             */
            public Builder setToken(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                token_ = value;
                onChanged();
                return this;
            }

            public Builder clearToken() {
                bitField0_ = (bitField0_ & ~0x00000004);
                token_ = getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            /**
             * Accepts any bytes; they are written unchanged as field 3.
             */
            public Builder setTokenBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                token_ = value;
                onChanged();
                return this;
            }


            private Object nonce_ = "";
            public boolean hasNonce() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getNonce() {
                Object ref = nonce_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        nonce_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getNonceBytes() {
                Object ref = nonce_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nonce_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Bit 0x08 for nonce, which is field 4 in this message.
             */
            public Builder setNonce(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                nonce_ = value;
                onChanged();
                return this;
            }

            public Builder clearNonce() {
                bitField0_ = (bitField0_ & ~0x00000008);
                nonce_ = getDefaultInstance().getNonce();
                onChanged();
                return this;
            }

            public Builder setNonceBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                nonce_ = value;
                onChanged();
                return this;
            }


            private Object deviceNo_ = "";
            public boolean hasDeviceNo() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getDeviceNo() {
                Object ref = deviceNo_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deviceNo_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getDeviceNoBytes() {
                Object ref = deviceNo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    deviceNo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Bit 0x10 for deviceNo, the fifth required field.
             */
            public Builder setDeviceNo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                deviceNo_ = value;
                onChanged();
                return this;
            }

            public Builder clearDeviceNo() {
                bitField0_ = (bitField0_ & ~0x00000010);
                deviceNo_ = getDefaultInstance().getDeviceNo();
                onChanged();
                return this;
            }

            public Builder setDeviceNoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                deviceNo_ = value;
                onChanged();
                return this;
            }


            private Object clientVersion_ = "";
            public boolean hasClientVersion() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getClientVersion() {
                Object ref = clientVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clientVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getClientVersionBytes() {
                Object ref = clientVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    clientVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Optional field 6, bit 0x20.
             */
            public Builder setClientVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                clientVersion_ = value;
                onChanged();
                return this;
            }

            public Builder clearClientVersion() {
                bitField0_ = (bitField0_ & ~0x00000020);
                clientVersion_ = getDefaultInstance().getClientVersion();
                onChanged();
                return this;
            }

            public Builder setClientVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                clientVersion_ = value;
                onChanged();
                return this;
            }


            private Object channel_ = "";
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public String getChannel() {
                Object ref = channel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        channel_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getChannelBytes() {
                Object ref = channel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    channel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Optional field 7, bit 0x40. An empty string still marks the field present and is
             * written as 2 bytes: tag 58 and a zero length.
             */
            public Builder setChannel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                channel_ = value;
                onChanged();
                return this;
            }

            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000040);
                channel_ = getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            public Builder setChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                channel_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // Default instance assembled at class initialization, with empty fields and no bits.
            defaultInstance = new UserLoginReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read view for VisitorBindingReq: a numeric openId plus five strings. openId has only has and
     * get accessors, because a number needs no byte form.
     */
    public interface VisitorBindingReqOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // required uint64 openId = 1;
        boolean hasOpenId();
        long getOpenId();

        // required string snsId = 2;
        boolean hasSnsId();
        String getSnsId();
        ByteString
        getSnsIdBytes();

        // required string token = 3;
        boolean hasToken();
        String getToken();
        ByteString
        getTokenBytes();

        // required string nonce = 4;
        boolean hasNonce();
        String getNonce();
        ByteString
        getNonceBytes();

        // optional string clientVersion = 5;
        boolean hasClientVersion();
        String getClientVersion();
        ByteString
        getClientVersionBytes();

        // optional string channel = 6;
        boolean hasChannel();
        String getChannel();
        ByteString
        getChannelBytes();
    }

    /**
     * Immutable request whose field 1 is an unsigned 64-bit openId kept in a Java long, followed
     * by five string fields. Bits 0x01 to 0x20 track presence in field order. openId, snsId, token
     * and nonce are required.
     */
    public static final class VisitorBindingReq extends
            GeneratedMessage
            implements VisitorBindingReqOrBuilder {
        private VisitorBindingReq(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private VisitorBindingReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Default with openId 0, empty strings and no bits set.
         */
        private static final VisitorBindingReq defaultInstance;
        public static VisitorBindingReq getDefaultInstance() {
            return defaultInstance;
        }

        public VisitorBindingReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor: openId arrives as a varint and the strings as length-delimited
         * bytes.
         */
        private VisitorBindingReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tag 8 is field 1 with wire type 0 (varint): 1 * 8 + 0. Fields 2 to 6 are
                    // length-delimited, giving tags 18, 26, 34, 42 and 50. An openId sent with a
                    // different wire type lands in the unknown fields and leaves hasOpenId false.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // readUInt64 returns the raw 64 bits, so an id of 2^63 or more shows
                            // up as a negative long; 2^63 itself reads as Long.MIN_VALUE. Compare
                            // such values with Long.compareUnsigned.
                            openId_ = input.readUInt64();
                            break;
                        }
                        case 18: {
                            // snsId bytes are kept raw until getSnsId.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            snsId_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            token_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            nonce_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            clientVersion_ = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            // channel is field 6 and uses bit 0x20.
                            channel_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so a builder merge keeps the fields already read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are frozen on every path out of the loop.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_org_belnora_gamecenter_milink_msg_VisitorBindingReq_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_org_belnora_gamecenter_milink_msg_VisitorBindingReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq.class, org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq.Builder.class);
        }

        /**
         * parsePartialFrom ignores the required rule; parseFrom from AbstractParser enforces
         * openId, snsId, token and nonce.
         */
        public static Parser<VisitorBindingReq> PARSER =
                new AbstractParser<VisitorBindingReq>() {
                    public VisitorBindingReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new VisitorBindingReq(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<VisitorBindingReq> getParserForType() {
            return PARSER;
        }

        /**
         * Bits 0x01 openId, 0x02 snsId, 0x04 token, 0x08 nonce, 0x10 clientVersion, 0x20 channel;
         * the required ones together make 0x0F.
         */
        private int bitField0_;
        public static final int OPENID_FIELD_NUMBER = 1;
        /**
         * An unsigned value in a signed long, 0 when absent, so hasOpenId is the only way to tell
         * an unset id from id 0.
         */
        private long openId_;
        public boolean hasOpenId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns the stored bits unchanged; no unsigned conversion happens here.
         */
        public long getOpenId() {
            return openId_;
        }

        public static final int SNSID_FIELD_NUMBER = 2;
        private Object snsId_;
        public boolean hasSnsId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Lazy UTF-8 decode, cached only when the bytes are valid.
         */
        public String getSnsId() {
            Object ref = snsId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    snsId_ = s;
                }
                return s;
            }
        }
        /**
         * Caches the UTF-8 encoding so sizing and writing share one ByteString.
         */
        public ByteString
        getSnsIdBytes() {
            Object ref = snsId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                snsId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TOKEN_FIELD_NUMBER = 3;
        private Object token_;
        public boolean hasToken() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * token is decoded from raw bytes on demand; invalid UTF-8 is not cached as a String.
         */
        public String getToken() {
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    token_ = s;
                }
                return s;
            }
        }
        public ByteString
        getTokenBytes() {
            Object ref = token_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NONCE_FIELD_NUMBER = 4;
        private Object nonce_;
        /**
         * Bit 0x08, tag 34; the last required field.
         */
        public boolean hasNonce() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getNonce() {
            Object ref = nonce_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nonce_ = s;
                }
                return s;
            }
        }
        public ByteString
        getNonceBytes() {
            Object ref = nonce_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nonce_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CLIENTVERSION_FIELD_NUMBER = 5;
        private Object clientVersion_;
        /**
         * Bit 0x10, tag 42, optional.
         */
        public boolean hasClientVersion() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getClientVersion() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientVersion_ = s;
                }
                return s;
            }
        }
        public ByteString
        getClientVersionBytes() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                clientVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CHANNEL_FIELD_NUMBER = 6;
        private Object channel_;
        /**
         * Bit 0x20, tag 50, optional.
         */
        public boolean hasChannel() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public String getChannel() {
            Object ref = channel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    channel_ = s;
                }
                return s;
            }
        }
        public ByteString
        getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * openId starts at 0 and every string at "", with no bits set.
         */
        private void initFields() {
            openId_ = 0L;
            snsId_ = "";
            token_ = "";
            nonce_ = "";
            clientVersion_ = "";
            channel_ = "";
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Requires openId, snsId, token and nonce. Bits 0x0E (everything but openId) fail the
         * first test and cache 0; bits 0x0F or 0x3F pass.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasOpenId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSnsId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasToken()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasNonce()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * openId is written as a varint under tag 8 and the strings as length-delimited fields,
         * followed by the unknown fields.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, openId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getSnsIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTokenBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getNonceBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getClientVersionBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getChannelBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Adds each present field's size. openId 300 costs 1 tag byte + 2 varint bytes = 3. openId
         * 0 still costs 2 when its bit is set. A negative long, meaning an id of 2^63 or more,
         * needs the full 10-byte varint, so 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(1, openId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getSnsIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getTokenBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getNonceBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getClientVersionBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getChannelBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serial version for Java serialization.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the base class's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * PARSER wrappers; the parseFrom forms throw InvalidProtocolBufferException when any of
         * openId, snsId, token or nonce is missing.
         */
        public static VisitorBindingReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static VisitorBindingReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static VisitorBindingReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static VisitorBindingReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static VisitorBindingReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static VisitorBindingReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed read of one message; null at the end of the stream.
         */
        public static VisitorBindingReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static VisitorBindingReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static VisitorBindingReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static VisitorBindingReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder with openId 0 and empty strings.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Fresh builder merged from the prototype's present fields.
         */
        public static Builder newBuilder(org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Builder with the same bits; openId uses a plain long slot with no String/ByteString
         * conversion.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReqOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_org_belnora_gamecenter_milink_msg_VisitorBindingReq_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_org_belnora_gamecenter_milink_msg_VisitorBindingReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq.class, org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq.Builder.class);
            }

            // Construct using org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * After the base reset, sets openId to 0 and the strings to "", clearing each bit.
             */
            public Builder clear() {
                super.clear();
                openId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                snsId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                token_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                nonce_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                clientVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                channel_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Clones through buildPartial, which works even when required fields are unset.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return org.belnora.gamecenter.milink.msg.AbroadAccount.internal_static_org_belnora_gamecenter_milink_msg_VisitorBindingReq_descriptor;
            }

            public org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq getDefaultInstanceForType() {
                return org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when openId, snsId, token or nonce is unset.
             */
            public org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq build() {
                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values unconditionally and only the bits that are set; the result's
             * bitField0_ is assigned once at the end.
             */
            public org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq buildPartial() {
                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq result = new org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.openId_ = openId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.snsId_ = snsId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.token_ = token_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.nonce_ = nonce_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.clientVersion_ = clientVersion_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.channel_ = channel_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Same-type messages merge directly, others reflectively through the base class.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq) {
                    return mergeFrom((org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges only present fields. openId goes through setOpenId, which sets bit 0x01 and
             * calls onChanged itself, while the strings copy their slots directly. A message with
             * only openId 7 changes just the id and leaves any strings already in the builder.
             */
            public Builder mergeFrom(org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq other) {
                if (other == org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq.getDefaultInstance()) return this;
                if (other.hasOpenId()) {
                    setOpenId(other.getOpenId());
                }
                if (other.hasSnsId()) {
                    bitField0_ |= 0x00000002;
                    snsId_ = other.snsId_;
                    onChanged();
                }
                if (other.hasToken()) {
                    bitField0_ |= 0x00000004;
                    token_ = other.token_;
                    onChanged();
                }
                if (other.hasNonce()) {
                    bitField0_ |= 0x00000008;
                    nonce_ = other.nonce_;
                    onChanged();
                }
                if (other.hasClientVersion()) {
                    bitField0_ |= 0x00000010;
                    clientVersion_ = other.clientVersion_;
                    onChanged();
                }
                if (other.hasChannel()) {
                    bitField0_ |= 0x00000020;
                    channel_ = other.channel_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Live check of the four required bits, not cached because the builder can change.
             */
            public final boolean isInitialized() {
                if (!hasOpenId()) {

                    return false;
                }
                if (!hasSnsId()) {

                    return false;
                }
                if (!hasToken()) {

                    return false;
                }
                if (!hasNonce()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses partially and merges; on error the partial data is merged before the
             * exception leaves.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorBindingReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;


            /**
             * Builder copy of the id; 0 until setOpenId or a merge supplies a value.
             */
            private long openId_ ;
            public boolean hasOpenId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getOpenId() {
                return openId_;
            }
            /**
             * Any long is accepted, negative ones included. On the wire it is written as an
             * unsigned 64-bit varint, so -1 is sent as 2^64 - 1 in ten bytes.
             */
            public Builder setOpenId(long value) {
                bitField0_ |= 0x00000001;
                openId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x01 and resets the id to 0, so hasOpenId is false and build fails.
             */
            public Builder clearOpenId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                openId_ = 0L;
                onChanged();
                return this;
            }

            private Object snsId_ = "";
            public boolean hasSnsId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getSnsId() {
                Object ref = snsId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        snsId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getSnsIdBytes() {
                Object ref = snsId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    snsId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is refused; stores snsId and sets bit 0x02.
             */
            public Builder setSnsId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                snsId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSnsId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                snsId_ = getDefaultInstance().getSnsId();
                onChanged();
                return this;
            }

            /**
             * Raw snsId bytes are stored without a UTF-8 check.
             */
            public Builder setSnsIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                snsId_ = value;
                onChanged();
                return this;
            }

            private Object token_ = "";
            public boolean hasToken() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getToken() {
                Object ref = token_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        token_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getTokenBytes() {
                Object ref = token_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    token_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is refused; stores token and sets bit 0x04.
             */
            public Builder setToken(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                token_ = value;
                onChanged();
                return this;
            }

            public Builder clearToken() {
                bitField0_ = (bitField0_ & ~0x00000004);
                token_ = getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            public Builder setTokenBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                token_ = value;
                onChanged();
                return this;
            }

            private Object nonce_ = "";
            public boolean hasNonce() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getNonce() {
                Object ref = nonce_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        nonce_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getNonceBytes() {
                Object ref = nonce_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nonce_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is refused; stores nonce and sets bit 0x08, the last of the four required bits.
             */
            public Builder setNonce(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                nonce_ = value;
                onChanged();
                return this;
            }

            public Builder clearNonce() {
                bitField0_ = (bitField0_ & ~0x00000008);
                nonce_ = getDefaultInstance().getNonce();
                onChanged();
                return this;
            }

            public Builder setNonceBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                nonce_ = value;
                onChanged();
                return this;
            }

            private Object clientVersion_ = "";
            public boolean hasClientVersion() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getClientVersion() {
                Object ref = clientVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clientVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getClientVersionBytes() {
                Object ref = clientVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    clientVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Optional field 5, bit 0x10.
             */
            public Builder setClientVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                clientVersion_ = value;
                onChanged();
                return this;
            }

            public Builder clearClientVersion() {
                bitField0_ = (bitField0_ & ~0x00000010);
                clientVersion_ = getDefaultInstance().getClientVersion();
                onChanged();
                return this;
            }

            public Builder setClientVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                clientVersion_ = value;
                onChanged();
                return this;
            }

            private Object channel_ = "";
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public String getChannel() {
                Object ref = channel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        channel_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getChannelBytes() {
                Object ref = channel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    channel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Optional field 6, bit 0x20.
             */
            public Builder setChannel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                channel_ = value;
                onChanged();
                return this;
            }

            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000020);
                channel_ = getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            public Builder setChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                channel_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // Default instance with openId 0 and empty strings.
            defaultInstance = new VisitorBindingReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read view for VisitorValidateReq: appNo, a numeric openId, nonce and two optional strings.
     */
    public interface VisitorValidateReqOrBuilder
            extends com.google.protobuf.MessageOrBuilder {

        // required string appNo = 1;
        boolean hasAppNo();
        String getAppNo();
        ByteString
        getAppNoBytes();

        // required uint64 openId = 2;
        boolean hasOpenId();
        long getOpenId();

        // required string nonce = 3;
        boolean hasNonce();
        String getNonce();
        ByteString
        getNonceBytes();

        // optional string clientVersion = 4;
        boolean hasClientVersion();
        String getClientVersion();
        ByteString
        getClientVersionBytes();

        // optional string channel = 5;
        boolean hasChannel();
        String getChannel();
        ByteString
        getChannelBytes();
    }

    /**
     * Immutable request with appNo as field 1 and the unsigned 64-bit openId as field 2, then
     * nonce, clientVersion and channel. Bits 0x01 to 0x10 follow field order. appNo, openId and
     * nonce are required.
     */
    public static final class VisitorValidateReq extends
            GeneratedMessage
            implements VisitorValidateReqOrBuilder {
        private VisitorValidateReq(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private VisitorValidateReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Default with empty strings, openId 0 and no bits.
         */
        private static final VisitorValidateReq defaultInstance;
        public static VisitorValidateReq getDefaultInstance() {
            return defaultInstance;
        }

        public VisitorValidateReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor for this layout: unknown tags are kept and duplicate tags overwrite.
         */
        private VisitorValidateReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tag 10 is appNo (field 1, length-delimited) and tag 16 is openId (field 2,
                    // varint: 2 * 8 + 0); then 26, 34 and 42 carry fields 3 to 5 with wire type 2.
                    // VisitorBindingReq uses tag 8 for openId, so bytes of one message do not
                    // parse field-for-field as the other.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            appNo_ = bs;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // Raw 64 bits; ids of 2^63 or more read as negative longs.
                            openId_ = input.readUInt64();
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            nonce_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            clientVersion_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            channel_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message for a builder merge to recover.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are frozen on every path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_org_belnora_gamecenter_milink_msg_VisitorValidateReq_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_org_belnora_gamecenter_milink_msg_VisitorValidateReq_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq.class, org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq.Builder.class);
        }

        /**
         * parseFrom from AbstractParser enforces appNo, openId and nonce; parsePartialFrom does
         * not.
         */
        public static Parser<VisitorValidateReq> PARSER =
                new AbstractParser<VisitorValidateReq>() {
                    public VisitorValidateReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new VisitorValidateReq(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<VisitorValidateReq> getParserForType() {
            return PARSER;
        }

        /**
         * Bits 0x01 appNo, 0x02 openId, 0x04 nonce, 0x08 clientVersion, 0x10 channel; the required
         * ones make 0x07.
         */
        private int bitField0_;
        public static final int APPNO_FIELD_NUMBER = 1;
        private Object appNo_;
        public boolean hasAppNo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Lazily decoded, and cached as a String only when valid UTF-8.
         */
        public String getAppNo() {
            Object ref = appNo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appNo_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes once and caches the bytes used for sizing and writing.
         */
        public ByteString
        getAppNoBytes() {
            Object ref = appNo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public static final int OPENID_FIELD_NUMBER = 2;
        /**
         * Unsigned id in a signed long, 0 when absent.
         */
        private long openId_;
        public boolean hasOpenId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getOpenId() {
            return openId_;
        }

        public static final int NONCE_FIELD_NUMBER = 3;
        private Object nonce_;
        public boolean hasNonce() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * nonce: raw bytes decoded on demand.
         */
        public String getNonce() {
            Object ref = nonce_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nonce_ = s;
                }
                return s;
            }
        }
        public ByteString
        getNonceBytes() {
            Object ref = nonce_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nonce_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CLIENTVERSION_FIELD_NUMBER = 4;
        private Object clientVersion_;
        /**
         * Bit 0x08, tag 34, optional.
         */
        public boolean hasClientVersion() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getClientVersion() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientVersion_ = s;
                }
                return s;
            }
        }
        public ByteString
        getClientVersionBytes() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                clientVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CHANNEL_FIELD_NUMBER = 5;
        private Object channel_;
        /**
         * Bit 0x10, tag 42, optional.
         */
        public boolean hasChannel() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getChannel() {
            Object ref = channel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    channel_ = s;
                }
                return s;
            }
        }
        public ByteString
        getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Empty strings and id 0, with the bits left at zero.
         */
        private void initFields() {
            appNo_ = "";
            openId_ = 0L;
            nonce_ = "";
            clientVersion_ = "";
            channel_ = "";
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Checks appNo, openId and nonce. Bits 0x05 lack openId, so the second test caches 0; 0x07
         * passes.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasAppNo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOpenId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasNonce()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes appNo, the openId varint, nonce and the optional strings in field order, then the
         * unknown fields.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getAppNoBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, openId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getNonceBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getClientVersionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getChannelBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Sums present fields plus unknown fields. appNo "ab" and openId 1 alone give (1 + 1 + 2)
         * + (1 + 1) = 6 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getAppNoBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(2, openId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getNonceBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getClientVersionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getChannelBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serial version for Java serialization.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the base class's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * PARSER wrappers; the parseFrom forms enforce appNo, openId and nonce.
         */
        public static VisitorValidateReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static VisitorValidateReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static VisitorValidateReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static VisitorValidateReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static VisitorValidateReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static VisitorValidateReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed form; null at the end of the stream.
         */
        public static VisitorValidateReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static VisitorValidateReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static VisitorValidateReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static VisitorValidateReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder with all fields unset.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Builder mirroring the message's bits and slots; build demands appNo, openId and nonce.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReqOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_org_belnora_gamecenter_milink_msg_VisitorValidateReq_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_org_belnora_gamecenter_milink_msg_VisitorValidateReq_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq.class, org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq.Builder.class);
            }

            // Construct using org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears every field and bit after the base reset.
             */
            public Builder clear() {
                super.clear();
                appNo_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                openId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                nonce_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                clientVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                channel_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Clones through buildPartial, so required fields need not be set.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return org.belnora.gamecenter.milink.msg.AbroadAccount.internal_static_org_belnora_gamecenter_milink_msg_VisitorValidateReq_descriptor;
            }

            public org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq getDefaultInstanceForType() {
                return org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException if appNo, openId or nonce is unset.
             */
            public org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq build() {
                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all values but only the bits that are set.
             */
            public org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq buildPartial() {
                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq result = new org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.appNo_ = appNo_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.openId_ = openId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.nonce_ = nonce_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.clientVersion_ = clientVersion_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.channel_ = channel_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq) {
                    return mergeFrom((org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges present fields: openId through setOpenId, the strings by slot copy. Merging a
             * message with only nonce "n2" replaces just the nonce and keeps appNo and openId.
             */
            public Builder mergeFrom(org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq other) {
                if (other == org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq.getDefaultInstance()) return this;
                if (other.hasAppNo()) {
                    bitField0_ |= 0x00000001;
                    appNo_ = other.appNo_;
                    onChanged();
                }
                if (other.hasOpenId()) {
                    setOpenId(other.getOpenId());
                }
                if (other.hasNonce()) {
                    bitField0_ |= 0x00000004;
                    nonce_ = other.nonce_;
                    onChanged();
                }
                if (other.hasClientVersion()) {
                    bitField0_ |= 0x00000008;
                    clientVersion_ = other.clientVersion_;
                    onChanged();
                }
                if (other.hasChannel()) {
                    bitField0_ |= 0x00000010;
                    channel_ = other.channel_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Live check of bits 0x01, 0x02 and 0x04.
             */
            public final boolean isInitialized() {
                if (!hasAppNo()) {

                    return false;
                }
                if (!hasOpenId()) {

                    return false;
                }
                if (!hasNonce()) {

                    return false;
                }
                return true;
            }

            /**
             * The partial parse is merged even on failure, before the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (org.belnora.gamecenter.milink.msg.AbroadAccount.VisitorValidateReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private Object appNo_ = "";
            public boolean hasAppNo() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getAppNo() {
                Object ref = appNo_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        appNo_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getAppNoBytes() {
                Object ref = appNo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appNo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is refused; stores appNo and sets bit 0x01.
             */
            public Builder setAppNo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appNo_ = value;
                onChanged();
                return this;
            }

            public Builder clearAppNo() {
                bitField0_ = (bitField0_ & ~0x00000001);
                appNo_ = getDefaultInstance().getAppNo();
                onChanged();
                return this;
            }

            public Builder setAppNoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                appNo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder id, 0 until set.
             */
            private long openId_ ;
            public boolean hasOpenId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getOpenId() {
                return openId_;
            }
            /**
             * Any long is accepted; sets bit 0x02.
             */
            public Builder setOpenId(long value) {
                bitField0_ |= 0x00000002;
                openId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x02 and resets the id to 0.
             */
            public Builder clearOpenId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                openId_ = 0L;
                onChanged();
                return this;
            }

            private Object nonce_ = "";
            public boolean hasNonce() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getNonce() {
                Object ref = nonce_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        nonce_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getNonceBytes() {
                Object ref = nonce_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    nonce_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is refused; nonce uses bit 0x04.
             */
            public Builder setNonce(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                nonce_ = value;
                onChanged();
                return this;
            }

            public Builder clearNonce() {
                bitField0_ = (bitField0_ & ~0x00000004);
                nonce_ = getDefaultInstance().getNonce();
                onChanged();
                return this;
            }

            public Builder setNonceBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                nonce_ = value;
                onChanged();
                return this;
            }

            private Object clientVersion_ = "";
            public boolean hasClientVersion() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getClientVersion() {
                Object ref = clientVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clientVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getClientVersionBytes() {
                Object ref = clientVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    clientVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Optional clientVersion, bit 0x08.
             */
            public Builder setClientVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                clientVersion_ = value;
                onChanged();
                return this;
            }

            public Builder clearClientVersion() {
                bitField0_ = (bitField0_ & ~0x00000008);
                clientVersion_ = getDefaultInstance().getClientVersion();
                onChanged();
                return this;
            }

            public Builder setClientVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                clientVersion_ = value;
                onChanged();
                return this;
            }

            private Object channel_ = "";
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getChannel() {
                Object ref = channel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        channel_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getChannelBytes() {
                Object ref = channel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    channel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Optional channel, bit 0x10.
             */
            public Builder setChannel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                channel_ = value;
                onChanged();
                return this;
            }

            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000010);
                channel_ = getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            public Builder setChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                channel_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // Default instance created at class initialization.
            defaultInstance = new VisitorValidateReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read view for AccountRsp: a numeric retCode, plus an optional openId, an optional
     * accountType enum and an optional session string.
     */
    public interface AccountRspOrBuilder
            extends MessageOrBuilder {

        // required uint32 retCode = 1;
        boolean hasRetCode();
        int getRetCode();

        // optional uint64 openId = 2;
        boolean hasOpenId();
        long getOpenId();

        // optional .org.belnora.gamecenter.milink.msg.AccountType accountType = 3;
        boolean hasAccountType();
        org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType getAccountType();

        // optional string session = 4;
        boolean hasSession();
        String getSession();
        ByteString
        getSessionBytes();
    }

    /**
     * Immutable response with retCode (unsigned 32-bit in an int), openId (unsigned 64-bit in a
     * long), an AccountType and a session string. Bits 0x01 to 0x08 follow field order. Only
     * retCode is required, so a response carrying just a return code is complete.
     */
    public static final class AccountRsp extends
            GeneratedMessage
            implements AccountRspOrBuilder {
        private AccountRsp(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private AccountRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        /**
         * Default: retCode 0, openId 0, accountType VISITOR, session "", no bits set.
         */
        private static final AccountRsp defaultInstance;
        public static AccountRsp getDefaultInstance() {
            return defaultInstance;
        }

        public AccountRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor; besides the usual tag loop it must cope with enum numbers that have
         * no constant.
         */
        private AccountRsp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tags: 8 is retCode (field 1, varint), 16 is openId (field 2, varint), 24 is
                    // accountType (field 3, varint, since enums travel as varints) and 34 is
                    // session (field 4, length-delimited).
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // readUInt32 returns the raw 32 bits in an int, so a code of 2^31 or
                            // more appears negative; 4294967295 reads as -1.
                            retCode_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            // Raw 64-bit id; values of 2^63 or more read as negative.
                            openId_ = input.readUInt64();
                            break;
                        }
                        case 24: {
                            // Enum values are read as plain numbers first.
                            int rawValue = input.readEnum();
                            org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType value = org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType.valueOf(rawValue);
                            // An unrecognised number, say 5, is not dropped: it is added to the
                            // unknown fields as varint field 3, so writeTo sends it again.
                            // hasAccountType then stays false and getAccountType returns the
                            // VISITOR default.
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                // Only a known number sets bit 0x04 and replaces the default.
                                bitField0_ |= 0x00000004;
                                accountType_ = value;
                            }
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            // Session bytes are kept raw until getSession decodes them.
                            session_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial response for a builder merge to recover.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields, including any unrecognised accountType, are frozen on every
                // path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_org_belnora_gamecenter_milink_msg_AccountRsp_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_org_belnora_gamecenter_milink_msg_AccountRsp_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp.class, org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp.Builder.class);
        }

        /**
         * parseFrom from AbstractParser rejects a response lacking retCode; parsePartialFrom does
         * not check.
         */
        public static Parser<AccountRsp> PARSER =
                new AbstractParser<AccountRsp>() {
                    public AccountRsp parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AccountRsp(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<AccountRsp> getParserForType() {
            return PARSER;
        }

        /**
         * Bits 0x01 retCode, 0x02 openId, 0x04 accountType, 0x08 session.
         */
        private int bitField0_;
        public static final int RETCODE_FIELD_NUMBER = 1;
        /**
         * Unsigned 32-bit code stored in a signed int; 0 when absent.
         */
        private int retCode_;
        public boolean hasRetCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns the raw bits; use Integer.toUnsignedLong to read codes above 2^31 - 1.
         */
        public int getRetCode() {
            return retCode_;
        }

        public static final int OPENID_FIELD_NUMBER = 2;
        /**
         * Unsigned 64-bit id in a long; 0 when absent.
         */
        private long openId_;
        public boolean hasOpenId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getOpenId() {
            return openId_;
        }

        public static final int ACCOUNTTYPE_FIELD_NUMBER = 3;
        /**
         * Holds VISITOR until a known number is parsed or copied in; it is never null in a parsed
         * or built message.
         */
        private org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType accountType_;
        public boolean hasAccountType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns VISITOR both when VISITOR was sent and when the field is absent; hasAccountType
         * tells the two apart.
         */
        public org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType getAccountType() {
            return accountType_;
        }

        public static final int SESSION_FIELD_NUMBER = 4;
        private Object session_;
        public boolean hasSession() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Lazy UTF-8 decode, cached only for valid bytes.
         */
        public String getSession() {
            Object ref = session_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    session_ = s;
                }
                return s;
            }
        }
        /**
         * Encodes and caches the bytes used for field 4.
         */
        public ByteString
        getSessionBytes() {
            Object ref = session_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                session_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults: code 0, id 0, VISITOR and an empty session; the bits stay clear.
         */
        private void initFields() {
            retCode_ = 0;
            openId_ = 0L;
            accountType_ = org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType.VISITOR;
            session_ = "";
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Checks only retCode. Bits 0x0E (id, type and session but no code) cache 0; 0x01 alone
         * passes.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasRetCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes retCode and openId as varints, the enum by its wire number and the session as
         * length-delimited bytes. The unknown fields follow, including any unrecognised
         * accountType kept there.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, openId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // getNumber, not the ordinal, goes on the wire, so USER is written as 1.
                output.writeEnum(3, accountType_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSessionBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        /**
         * retCode 0 with its bit set costs 2 bytes (tag 8, value 0). Adding accountType USER adds
         * 2 (tag 24, value 1). A 16-byte session adds 1 + 1 + 16 = 18, for 22 in total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(2, openId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(3, accountType_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getSessionBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed serial version for Java serialization.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the base class's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * PARSER wrappers; the parseFrom forms throw when retCode is missing.
         */
        public static AccountRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AccountRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AccountRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static AccountRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static AccountRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static AccountRsp parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed read; null when the stream is at its end.
         */
        public static AccountRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static AccountRsp parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static AccountRsp parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static AccountRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder with retCode unset.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Builder with the same four bits; build requires only retCode.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRspOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_org_belnora_gamecenter_milink_msg_AccountRsp_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_org_belnora_gamecenter_milink_msg_AccountRsp_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp.class, org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp.Builder.class);
            }

            // Construct using org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Base reset, then code 0, id 0, VISITOR and "", each with its bit cleared.
             */
            public Builder clear() {
                super.clear();
                retCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                openId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                accountType_ = org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType.VISITOR;
                bitField0_ = (bitField0_ & ~0x00000004);
                session_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Clones through buildPartial, which works even without retCode.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return org.belnora.gamecenter.milink.msg.AbroadAccount.internal_static_org_belnora_gamecenter_milink_msg_AccountRsp_descriptor;
            }

            public org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp getDefaultInstanceForType() {
                return org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when retCode is unset.
             */
            public org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp build() {
                org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all four values and only the bits that are set; accountType arrives as
             * VISITOR even when absent.
             */
            public org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp buildPartial() {
                org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp result = new org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retCode_ = retCode_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.openId_ = openId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.accountType_ = accountType_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.session_ = session_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * AccountRsp messages use the typed merge below; other types go through the reflective
             * base merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp) {
                    return mergeFrom((org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies present fields only. retCode, openId and accountType go through their
             * setters, which set bits and call onChanged; session copies its slot. Unknown fields
             * are combined, so an unrecognised accountType number in other stays attached.
             */
            public Builder mergeFrom(org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp other) {
                if (other == org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp.getDefaultInstance()) return this;
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                if (other.hasOpenId()) {
                    setOpenId(other.getOpenId());
                }
                if (other.hasAccountType()) {
                    setAccountType(other.getAccountType());
                }
                if (other.hasSession()) {
                    bitField0_ |= 0x00000008;
                    session_ = other.session_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Live check of the retCode bit alone.
             */
            public final boolean isInitialized() {
                if (!hasRetCode()) {

                    return false;
                }
                return true;
            }

            /**
             * The partial parse is merged even on failure, then the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (org.belnora.gamecenter.milink.msg.AbroadAccount.AccountRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            /**
             * Builder code, 0 until set.
             */
            private int retCode_ ;
            public boolean hasRetCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getRetCode() {
                return retCode_;
            }
            /**
             * Any int is accepted. Negative values are sent as unsigned 32-bit numbers, so -1 goes
             * out as 4294967295.
             */
            public Builder setRetCode(int value) {
                bitField0_ |= 0x00000001;
                retCode_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x01 and resets the code to 0, making the builder incomplete.
             */
            public Builder clearRetCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                retCode_ = 0;
                onChanged();
                return this;
            }

            private long openId_ ;
            public boolean hasOpenId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getOpenId() {
                return openId_;
            }
            /**
             * Any long is accepted; sets bit 0x02.
             */
            public Builder setOpenId(long value) {
                bitField0_ |= 0x00000002;
                openId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x02 and sets the id back to 0.
             */
            public Builder clearOpenId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                openId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as VISITOR so the getter never returns null.
             */
            private org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType accountType_ = org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType.VISITOR;
            public boolean hasAccountType() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType getAccountType() {
                return accountType_;
            }
            /**
             * Null is refused with a NullPointerException. An unknown number cannot be set here,
             * since only constants can be passed.
             */
            public Builder setAccountType(org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                accountType_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x04 and resets to VISITOR.
             */
            public Builder clearAccountType() {
                bitField0_ = (bitField0_ & ~0x00000004);
                accountType_ = org.belnora.gamecenter.milink.msg.AbroadAccount.AccountType.VISITOR;
                onChanged();
                return this;
            }

            private Object session_ = "";
            public boolean hasSession() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getSession() {
                Object ref = session_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        session_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString
            getSessionBytes() {
                Object ref = session_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    session_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is refused; stores session and sets bit 0x08.
             */
            public Builder setSession(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                session_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x08 and restores "" from the default instance.
             */
            public Builder clearSession() {
                bitField0_ = (bitField0_ & ~0x00000008);
                session_ = getDefaultInstance().getSession();
                onChanged();
                return this;
            }

            /**
             * Raw session bytes are stored unchecked.
             */
            public Builder setSessionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                session_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // Default instance created at class initialization.
            defaultInstance = new AccountRsp(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Message descriptor for VisitorRegisterReq, set by the static initializer below from entry 0
     * of the file's message types; the nested class's getDescriptor returns it.
     */
    private static final Descriptors.Descriptor
            internal_static_org_belnora_gamecenter_milink_msg_VisitorRegisterReq_descriptor;
    /**
     * Reflection table for VisitorRegisterReq. It is created below with property names and bound
     * to the classes lazily by ensureFieldAccessorsInitialized.
     */
    private static
    GeneratedMessage.FieldAccessorTable internal_static_org_belnora_gamecenter_milink_msg_VisitorRegisterReq_fieldAccessorTable;
    /**
     * Set from entry 1 of the message types: UserLoginReq.
     */
    private static final Descriptors.Descriptor
            internal_static_org_belnora_gamecenter_milink_msg_UserLoginReq_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_org_belnora_gamecenter_milink_msg_UserLoginReq_fieldAccessorTable;
    /**
     * Set from entry 2: VisitorBindingReq.
     */
    private static final Descriptors.Descriptor
            internal_static_org_belnora_gamecenter_milink_msg_VisitorBindingReq_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_org_belnora_gamecenter_milink_msg_VisitorBindingReq_fieldAccessorTable;
    /**
     * Set from entry 3: VisitorValidateReq.
     */
    private static final Descriptors.Descriptor
            internal_static_org_belnora_gamecenter_milink_msg_VisitorValidateReq_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_org_belnora_gamecenter_milink_msg_VisitorValidateReq_fieldAccessorTable;
    /**
     * Set from entry 4: AccountRsp.
     */
    private static final Descriptors.Descriptor
            internal_static_org_belnora_gamecenter_milink_msg_AccountRsp_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable internal_static_org_belnora_gamecenter_milink_msg_AccountRsp_fieldAccessorTable;
    /**
     * Root file descriptor, filled by the assigner callback during static initialization and
     * returned by getDescriptor.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized schema for this file, held as escaped string pieces joined into one value
        // that the library parses into the file descriptor. The indexes 0 to 4 used below, and
        // index 0 in AccountType.getDescriptor, depend on the order of types inside this data, so
        // the data and those indexes must change together.
        String[] descriptorData = {
                "\n\023AbroadAccount.proto\022!org.belnora.game" +
                        "center.milink.msg\"l\n\022VisitorRegisterReq" +
                        "\022\r\n\005appNo\030\001 \002(\t\022\r\n\005nonce\030\002 \002(\t\022\020\n\010devic" +
                        "eNo\030\003 \002(\t\022\025\n\rclientVersion\030\004 \001(\t\022\017\n\007cha" +
                        "nnel\030\005 \001(\t\"\204\001\n\014UserLoginReq\022\r\n\005appNo\030\001 " +
                        "\002(\t\022\r\n\005snsId\030\002 \002(\t\022\r\n\005token\030\003 \002(\t\022\r\n\005no" +
                        "nce\030\004 \002(\t\022\020\n\010deviceNo\030\005 \002(\t\022\025\n\rclientVe" +
                        "rsion\030\006 \001(\t\022\017\n\007channel\030\007 \001(\t\"x\n\021VisitorB" +
                        "indingReq\022\016\n\006openId\030\001 \002(\004\022\r\n\005snsId\030\002 \002(" +
                        "\t\022\r\n\005token\030\003 \002(\t\022\r\n\005nonce\030\004 \002(\t\022\025\n\rclie" +
                        "ntVersion\030\005 \001(\t\022\017\n\007channel\030\006 \001(\t\"j\n\022Vis" +
                        "itorValidateReq\022\r\n\005appNo\030\001 \002(\t\022\016\n\006openI" +
                        "d\030\002 \002(\004\022\r\n\005nonce\030\003 \002(\t\022\025\n\rclientVersion" +
                        "\030\004 \001(\t\022\017\n\007channel\030\005 \001(\t\"\203\001\n\nAccountRsp\022" +
                        "\017\n\007retCode\030\001 \002(\r\022\016\n\006openId\030\002 \001(\004\022C\n\013acc" +
                        "ountType\030\003 \001(\0162..org.belnora.gamecenter.m" +
                        "ilink.msg.AccountType\022\017\n\007session\030\004 \001(\t*$" +
                        "\n\013AccountType\022\013\n\007VISITOR\020\000\022\010\n\004USER\020\001B2\n!" +
                        "org.belnora.gamecenter.milink.msgB\rAbroad" +
                        "Account"
        };
        // Callback the library invokes once the descriptor is built. It stores the root before the
        // lines below call getDescriptor(), which would otherwise return null. Returning null
        // means no extensions need registering.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the data with an empty dependency array, so the schema
        // cannot refer to types from other files, and then runs the assigner.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Position 0 is VisitorRegisterReq; this must match the order in the data above.
        internal_static_org_belnora_gamecenter_milink_msg_VisitorRegisterReq_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Property names in field-number order. The library derives accessors from each name, so
        // AppNo maps to getAppNo, hasAppNo and setAppNo.
        internal_static_org_belnora_gamecenter_milink_msg_VisitorRegisterReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_org_belnora_gamecenter_milink_msg_VisitorRegisterReq_descriptor,
                new String[] { "AppNo", "Nonce", "DeviceNo", "ClientVersion", "Channel", });
        // Position 1 is UserLoginReq.
        internal_static_org_belnora_gamecenter_milink_msg_UserLoginReq_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Seven names, one per field, in the same order as field numbers 1 to 7.
        internal_static_org_belnora_gamecenter_milink_msg_UserLoginReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_org_belnora_gamecenter_milink_msg_UserLoginReq_descriptor,
                new String[] { "AppNo", "SnsId", "Token", "Nonce", "DeviceNo", "ClientVersion", "Channel", });
        // Position 2 is VisitorBindingReq.
        internal_static_org_belnora_gamecenter_milink_msg_VisitorBindingReq_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // OpenId comes first here because it is field 1 of this message.
        internal_static_org_belnora_gamecenter_milink_msg_VisitorBindingReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_org_belnora_gamecenter_milink_msg_VisitorBindingReq_descriptor,
                new String[] { "OpenId", "SnsId", "Token", "Nonce", "ClientVersion", "Channel", });
        // Position 3 is VisitorValidateReq.
        internal_static_org_belnora_gamecenter_milink_msg_VisitorValidateReq_descriptor =
                getDescriptor().getMessageTypes().get(3);
        // OpenId is second, matching its field number 2 in this message.
        internal_static_org_belnora_gamecenter_milink_msg_VisitorValidateReq_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_org_belnora_gamecenter_milink_msg_VisitorValidateReq_descriptor,
                new String[] { "AppNo", "OpenId", "Nonce", "ClientVersion", "Channel", });
        // Position 4 is AccountRsp.
        internal_static_org_belnora_gamecenter_milink_msg_AccountRsp_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // AccountType resolves to getAccountType and setAccountType; reflective access converts
        // between the constants and their value descriptors.
        internal_static_org_belnora_gamecenter_milink_msg_AccountRsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_org_belnora_gamecenter_milink_msg_AccountRsp_descriptor,
                new String[] { "RetCode", "OpenId", "AccountType", "Session", });
    }

    /**
     * Root descriptor set by the static initializer; every enum and message descriptor lookup here
     * starts from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
