#!/usr/bin/env python3
"""Copies the res/ of each unpacked AAR to <target>/aar-res/<name>/, rewritten into the forms that
Debian's aapt (aapt 1, framework of API 29) reads: <id name> as <item type="id">, macros replaced
by their values, fractions given as <item type="dimen" format="fraction">, no format on the android: attributes that declare-styleables reuse and none of those that the
framework lacks, @+id for ids
named before they are declared, and no folders for API levels above 29."""
import glob, os, re, shutil, subprocess, sys

target, framework = sys.argv[1], sys.argv[2]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/(\w+)', dump))
for res in sorted(glob.glob(os.path.join(target, 'aar', '*', 'res'))):
    name = os.path.basename(os.path.dirname(res))
    out = os.path.join(target, 'aar-res', name)
    if os.path.exists(out):
        continue
    shutil.copytree(res, out)
    for folder in glob.glob(out + '/*-v[0-9]*'):
        if int(re.search(r'-v(\d+)', folder).group(1)) > 29:
            shutil.rmtree(folder)
    files = [f for f in glob.glob(out + '/**/*.xml', recursive=True)]
    macros = {}
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in known else '', new)
        new = re.sub(r'"@id/', '"@+id/', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
