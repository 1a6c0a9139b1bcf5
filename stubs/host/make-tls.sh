#!/usr/bin/env bash
# Stand-in TLS material for the routing stand-in's TLS server (standin.RoutingServer), which answers
# for the routing host fixed in rest/api/APIFactory.trimbleRetrofit and, for standin.RemoteConfigServer,
# for the Firebase Installations and Remote Config hosts of the served Firebase SDK.
# Usage: make-tls.sh <outdir>. Creates, when absent or when its certificate lacks one of the host
# names, <outdir>/standin-tls.p12 (server key and self-signed certificate) and
# <outdir>/standin-trust.p12 (that certificate only), both PKCS12 with password "standin".
set -euo pipefail
out="${1:?usage: make-tls.sh <outdir>}"
keytool="${JAVA_HOME:+$JAVA_HOME/bin/}keytool"
hosts=(pcmiler.alk.com firebaseinstallations.googleapis.com firebaseremoteconfig.googleapis.com)
mkdir -p "$out"
if [ -f "$out/standin-tls.p12" ]; then
  listing="$("$keytool" -list -v -alias standin -keystore "$out/standin-tls.p12" -storepass standin)"
  for host in "${hosts[@]}"; do
    grep -q "DNSName: $host\$" <<<"$listing" || { rm -f "$out/standin-tls.p12"; break; }
  done
fi
if [ ! -f "$out/standin-tls.p12" ]; then
  rm -f "$out/standin-trust.p12"
  "$keytool" -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 10000 \
    -dname "CN=${hosts[0]}" -ext "SAN=$(printf 'dns:%s,' "${hosts[@]}")dns:localhost,ip:127.0.0.1" \
    -storetype PKCS12 -keystore "$out/standin-tls.p12" -storepass standin -keypass standin
fi
if [ ! -f "$out/standin-trust.p12" ]; then
  cert="$(mktemp)"
  trap 'rm -f "$cert"' EXIT
  "$keytool" -exportcert -rfc -alias standin -keystore "$out/standin-tls.p12" -storepass standin -file "$cert"
  "$keytool" -importcert -noprompt -alias standin -file "$cert" \
    -storetype PKCS12 -keystore "$out/standin-trust.p12" -storepass standin
fi
