package unnamed

import java.security.PublicKey

// The licence verifier's settings under the names LicenseManager.createVerifier uses: the device
// key thumbprint, the server public key, and the issuer and audience expected in the tokens.
var MetadataRepo.deviceId: String
    get() = first as String
    set(value) { first = value }
var MetadataRepo.publicKey: PublicKey
    get() = second as PublicKey
    set(value) { second = value }
var MetadataRepo.appId: String
    get() = third as String
    set(value) { third = value }
var MetadataRepo.endpoint: String
    get() = fourth as String
    set(value) { fourth = value }

/** Verifies a lease token; throws when it is not a valid lease for this device. */
fun MetadataRepo.parseLicense(token: String): LicenseRecord = verifyLease(token)!!
