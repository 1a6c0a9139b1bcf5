#!/usr/bin/env bash
# Stand-in TLS material for the routing stand-in (standin.RoutingServer), which answers for the
# routing host fixed in rest/api/APIFactory.trimbleRetrofit.
# Usage: make-tls.sh <outdir>. Creates, when absent, <outdir>/standin-tls.p12 (server key and
# self-signed certificate) and <outdir>/standin-trust.p12 (that certificate only), both PKCS12 with
# password "standin".
set -euo pipefail
out="${1:?usage: make-tls.sh <outdir>}"
keytool="${JAVA_HOME:+$JAVA_HOME/bin/}keytool"
host=pcmiler.alk.com
mkdir -p "$out"
if [ ! -f "$out/standin-tls.p12" ]; then
  rm -f "$out/standin-trust.p12"
  "$keytool" -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 10000 \
    -dname "CN=$host" -ext "SAN=dns:$host,dns:localhost,ip:127.0.0.1" \
    -storetype PKCS12 -keystore "$out/standin-tls.p12" -storepass standin -keypass standin
fi
if [ ! -f "$out/standin-trust.p12" ]; then
  cert="$(mktemp)"
  trap 'rm -f "$cert"' EXIT
  "$keytool" -exportcert -rfc -alias standin -keystore "$out/standin-tls.p12" -storepass standin -file "$cert"
  "$keytool" -importcert -noprompt -alias standin -file "$cert" \
    -storetype PKCS12 -keystore "$out/standin-trust.p12" -storepass standin
fi
