#!/usr/bin/env python3
"""Debian's aapt is aapt 1 with the framework of API 29; the AARs are built for aapt 2 and later
frameworks. Two steps bridge that:

aar-res.py <target> <framework.apk>
    copies the res/ of each unpacked AAR to <target>/aar-res/<name>/, rewritten into the forms aapt 1
    reads: <id name> as <item type="id">, macros replaced by their values, fractions given as
    <item type="dimen" format="fraction">, no format on the android: attributes that
    declare-styleables reuse, @+id for ids named before they are declared, and no folders for API
    levels above 29. An android: attribute that the framework lacks is taken out of its
    declare-styleable and noted in <target>/aar-res/<name>.removed.

aar-res.py --patch-r <target> <android-all.jar>
    puts those attributes back into the R.java files that aapt wrote (the AARs' classes read them),
    with their ids from the android-all jar: into the styleable's array in id order, with its index
    constant, and the indexes after it moved up by one."""
import glob, os, re, shutil, subprocess, sys


def copy_resources(target, framework):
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
        files = glob.glob(out + '/**/*.xml', recursive=True)
        macros = {}
        for f in files:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
        removed = []

        def drop_unknown(block):
            def attr(m):
                if m.group(1) in known:
                    return m.group(0)
                removed.append(block.group(1) + ' ' + m.group(1))
                return ''
            return re.sub(r'\s*<attr name="android:(\w+)"\s*/>', attr, block.group(0))

        for f in files:
            text = open(f, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = re.sub(r'"@id/', '"@+id/', new)
            new = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', new)
            new = re.sub(r'<declare-styleable name="([^"]+)">.*?</declare-styleable>', drop_unknown, new, flags=re.S)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)
        with open(out + '.removed', 'w') as f:
            f.write(''.join(line + '\n' for line in removed))


def patch_r(target, android_all):
    removed = set()
    for f in glob.glob(os.path.join(target, 'aar-res', '*.removed')):
        removed.update(tuple(line.split()) for line in open(f) if line.strip())
    if not removed:
        return
    constants = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                               capture_output=True, text=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', constants)}
    for path in glob.glob(os.path.join(target, 'generated-sources', 'r', '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        for styleable, attr in sorted(removed):
            array = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, text)
            if not array or attr not in ids:
                continue
            values = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', array.group(1))]
            position = sum(1 for v in values if v < ids[attr])
            values.insert(position, ids[attr])
            head = text[:array.start()] + 'public static final int[] %s = {\n            %s\n        };' % (
                styleable, ', '.join('0x%08x' % v for v in values))
            rest = text[array.end():]
            fields = list(re.finditer(r'public static final int (\w+) = (\d+);', rest))[:len(values) - 1]

            def shift(m):
                index = int(m.group(2))
                return 'public static final int %s = %d;' % (m.group(1), index + 1 if index >= position else index)
            end = fields[-1].end() if fields else 0
            rest = re.sub(r'public static final int (\w+) = (\d+);', shift, rest[:end]) + rest[end:]
            text = head + '\n        public static final int %s_android_%s = %d;' % (styleable, attr, position) + rest
        open(path, 'w', encoding='utf-8').write(text)


if sys.argv[1] == '--patch-r':
    patch_r(sys.argv[2], sys.argv[3])
else:
    copy_resources(sys.argv[1], sys.argv[2])
