/*
 * Decides whether a certificate or a raw byte array matches a stored identity. With a serial
 * number set, match compares issuer and serial. Otherwise it compares the stored key identifier
 * with the certificate's subject key identifier extension, or with a SHA-1 digest of the subject
 * public key info when that extension is absent. calculateKeyId drives the digest engine itself,
 * word by word.
 */
package crypto.selector;

import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1ObjectIdentifier;
import asn1.Asn1OctetString;
import asn1.Asn1Primitive;

import x500.X500Name;

import x509.Extension;
import x509.Extensions;
import x509.TbsCertificate;

import android.support.v4.media.session.h_2;

import cert.FamilyMemberInputHandler;

import encoding.BigEndian;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import util.Selector;

public final class KeyIdentifierSelector
    implements Selector
{
  /**
   * Stored as given and shared with any clone, so later changes to the array affect matching.
   */
  public final byte[] keyIdentifier;
  public final X500Name issuer;
  public final BigInteger serialNumber;

  public KeyIdentifierSelector(final X500Name issuer, final BigInteger serialNumber, final byte[] keyIdentifier)
  {
    this.issuer = issuer;
    this.serialNumber = serialNumber;
    this.keyIdentifier = keyIdentifier;
  }

  @Override
  public Object clone() { return new KeyIdentifierSelector(issuer, serialNumber, keyIdentifier); }

  @Override
  public boolean match(final Object target) 
  {
    if (target instanceof FamilyMemberInputHandler) {
      FamilyMemberInputHandler remoteCert = (FamilyMemberInputHandler)target;
      // A serial number takes priority: in that case the key identifier is never consulted, and
      // both issuer and serial must match.
      if (serialNumber != null) {
        return verifyIssuer(remoteCert) &&
            verifySerialNumber(remoteCert);
      }
      if (keyIdentifier != null) {
        Asn1ObjectIdentifier extensionId = Extension.SUBJECT_KEY_IDENTIFIER;
        Extensions extensions = remoteCert.extensions;
        Extension extension;
        if (extensions != null) {
          extension = (Extension) extensions.table.get(extensionId);
        } else {
          extension = null;
        }
        if (extension == null) {
          return Arrays.equals(keyIdentifier, calculateKeyId(remoteCert.certificate.tbsCertificate.subjectPublicKeyInfo));
        }
        Asn1Primitive parsedValue;
        try {
          // The extension's octets hold an encoded OCTET STRING whose content is compared; a parse
          // failure becomes IllegalArgumentException rather than false.
          parsedValue = Asn1Primitive.fromByteArray(extension.value.octets);
        } catch (IOException e) {
          throw new IllegalArgumentException("can't convert extension: " + e);
        }
        return Arrays.equals(keyIdentifier, Asn1OctetString.getInstance(parsedValue).octets);
      }
    } else if (target instanceof byte[]) {
      // Raw bytes are compared with the key identifier directly; with no key identifier stored,
      // this is false for any array.
      return Arrays.equals(keyIdentifier, (byte[]) target);
    }
    // Reached for other types, and for certificates when both the serial number and the key
    // identifier are null.
    return false;
  }

  /** SHA-1 of the encoded public key info; an empty array when it cannot be encoded. */
  private static byte[] calculateKeyId(Asn1Object publicKeyInfo) {
    Sha1Engine digest = new Sha1Engine();
    // SHA-1 consumes 4-byte words and expands each block into an 80-word schedule.
    digest.wordBuffer = new byte[4];
    digest.wordBufferOffset = 0;
    digest.words = new int[80];
    digest.reset();
    byte[] keyId = new byte[20];
    byte[] encoded;
    try {
      encoded = publicKeyInfo.getEncoded();
    } catch (IOException e) {
      keyId = new byte[0];
      return keyId;
    }
    int length = encoded.length;
    int offset = 0;
    // fill up a partially used word first
    for (; digest.wordBufferOffset != 0 && length > 0; length--) {
      digest.update(encoded[offset]);
      offset++;
    }
    // then whole words
    while (true) {
      byte[] wordBuffer = digest.wordBuffer;
      // Stops with at most 4 bytes left. For a 10-byte encoding, words are processed at offsets 0
      // and 4, and the last 2 bytes go through update.
      if (length <= wordBuffer.length) {
        break;
      }
      digest.processWord(offset, encoded);
      offset += wordBuffer.length;
      length -= wordBuffer.length;
      digest.byteCount += (long) wordBuffer.length;
    }
    for (; length > 0; length--) {
      digest.update(encoded[offset]);
      offset++;
    }
    // padding and bit length
    long bitLength = digest.byteCount << 3;
    digest.update((byte) -128);
    while (digest.wordBufferOffset != 0) {
      digest.update((byte) 0);
    }
    // Words 14 and 15 must stay free for the 64-bit length, so a block already past word 14 is
    // flushed first.
    if (digest.wordOffset > 14) {
      digest.processBlock();
    }
    int highBits = (int) (bitLength >>> 32);
    int[] words = digest.words;
    words[14] = highBits;
    words[15] = (int) bitLength;
    digest.processBlock();
    // The five state words, written big-endian, give the 20-byte identifier.
    BigEndian.putInt(keyId, digest.h1, 0);
    BigEndian.putInt(keyId, digest.h2, 4);
    BigEndian.putInt(keyId, digest.h3, 8);
    BigEndian.putInt(keyId, digest.h4, 12);
    BigEndian.putInt(keyId, digest.h5, 16);
    digest.reset();
    return keyId;
  }

  private boolean verifyIssuer(FamilyMemberInputHandler target) {
    TbsCertificate toBeSigned = target.certificate.tbsCertificate;
    return toBeSigned.issuer.equals(issuer);
  }

  private boolean verifySerialNumber(FamilyMemberInputHandler target) {
    TbsCertificate toBeSigned = target.certificate.tbsCertificate;
    Asn1Integer serialNumberAsn1 = toBeSigned.serialNumber;
    // Both the int form and the full BigInteger of the certificate serial must equal the stored
    // one.
    return Asn1Integer.toInt(serialNumberAsn1.offset, serialNumberAsn1.value) == serialNumber.intValue() && new BigInteger(serialNumberAsn1.value).equals(serialNumber);
  }

  @Override
  public boolean equals(final Object obj)
  {
    byte[] other;
    if (!(obj instanceof KeyIdentifierSelector))
    {
      return false;
    }

    KeyIdentifierSelector ki = (KeyIdentifierSelector)obj;
    other = ki.keyIdentifier;

    // A null serial number or issuer matches only null, and Arrays.equals treats two null key
    // identifiers as equal.
    return
        Arrays.equals(keyIdentifier, other) &&
            (serialNumber == null ? ki.serialNumber == null : serialNumber.equals(ki.serialNumber)) &&
            (issuer == null ?  ki.issuer == null : issuer.equals(ki.issuer));
  }

  @Override
  public int hashCode()
  {
    int hash = h_2.v(keyIdentifier);
    // Absent fields contribute nothing to the hash. Equal selectors hold equal fields, so XOR-ing
    // their hashes stays consistent with equals.
    if (serialNumber != null) hash ^= serialNumber.hashCode();
    if (issuer != null) hash ^= issuer.hashCode();
    return hash;
  }
}
